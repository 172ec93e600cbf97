/*
 * Writes the APM module's info and warning lines to Logcat through one shared instance reached by
 * get().
 */
package device.abi

import android.util.Log

/**
 * The APM module's log, to Logcat.
 */
class Logs private constructor() {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    companion object {
        private val INSTANCE = Logs()

        @JvmStatic
        fun get() = INSTANCE
    }
}
