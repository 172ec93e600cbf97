package com.didi.sdk.tools.utils

import android.os.SystemClock

/**
 * Tells a repeated tap (within 500 ms after the last counted one) from a real one.
 */
object ClickUtils {
    private const val INTERVAL_MS = 500L
    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick in 0 until INTERVAL_MS) {
            return true
        }
        lastClick = now
        return false
    }
}
