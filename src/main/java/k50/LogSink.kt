package k50

import android.util.Log

/**
 * The HTTP-DNS module's log: to Logcat under the module's tag.
 */
object LogSink {
    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e("lolly-$tag", msg, throwable)
    }
}
