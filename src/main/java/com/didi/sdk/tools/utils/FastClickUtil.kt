package com.didi.sdk.tools.utils

/**
 * The name the views use for [ClickUtils].
 */
typealias FastClickUtil = ClickUtils
