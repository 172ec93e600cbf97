package com.didi.sdk.tools.utils

import android.os.SystemClock

/**
 * Tells a repeated tap (within 500 ms of the last counted one) from a real one.
 */
object ClickUtils {
    private const val INTERVAL_MS = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) {
            return true
        }
        lastClick = now
        return false
    }
}
