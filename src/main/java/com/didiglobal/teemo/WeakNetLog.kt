/*
 * Helpers that send log messages to TeemoLogger under one shared tag, plus an uptime clock.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import app.config6.TeemoLogger

/**
 * Uptime milliseconds, which do not count time in deep sleep.
 */
private fun uptime() = SystemClock.uptimeMillis()

internal const val tag = "WeakNet"

private fun logError(message: String, e: Throwable? = null) =
        TeemoLogger.error(tag, message, e)

private fun logInfo(msg: String) = TeemoLogger.info(tag, msg)
