package app.config6

import android.util.Log

/**
 * The weak-network module's log, to Logcat.
 */
object TeemoLogger {
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
