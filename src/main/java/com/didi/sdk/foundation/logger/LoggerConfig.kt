/*
 * Logger defaults: the fallback log tag and log file name.
 */
package com.didi.sdk.foundation.logger

/**
 * 默认日志
 */
internal const val DEFAULT_LOG_TAG = "default"
internal const val DEFAULT_LOG_FILE = "default_main"
