package com.didi.sdk.business.core.orderselector.constants

/**
 * 抢单组件的请求场景
 */
enum class RequestScene
