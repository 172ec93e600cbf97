package com.didi.sdk.business.api

/** The names the businesses use for [WebNavigator], the app's URL opener. */
typealias BusinessRouter = WebNavigator

typealias BusinessJumper = WebNavigator

typealias Router = WebNavigator
