package logging

import app.log.LogUtil

/**
 * The speech resources' log, under the tag "SpeechRes", while enabled.
 */
object SpeechLogger {
    @Volatile
    private var enabled = false

    fun enableLog(enable: Boolean) {
        enabled = enable
    }

    fun log(msg: String) {
        if (enabled) LogUtil.i("SpeechRes", msg)
    }
}
