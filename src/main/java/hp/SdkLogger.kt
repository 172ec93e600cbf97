package hp

import android.util.Log

/**
 * The storage SDK's log: debug lines go to Logcat when systemLog is on.
 */
object SdkLogger {
    fun debug(tag: String, msg: String, systemLog: Boolean) {
        if (systemLog) {
            Log.d(tag, msg)
        }
    }
}
