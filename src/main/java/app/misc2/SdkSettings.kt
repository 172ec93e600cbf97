package app.misc2

/**
 * Switches of the SDK that SdkInitializer configures: log, debug, crash report, cache and the
 * request timeout (ms).
 */
object SdkSettings {
    @JvmField
    var logEnabled = false

    @JvmField
    var debugEnabled = false

    @JvmField
    var crashReportEnabled = false

    @JvmField
    var cacheEnabled = false

    @JvmField
    var timeout = 0L

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun setCrashReportEnabled(enabled: Boolean) {
        crashReportEnabled = enabled
    }

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    fun setTimeout(millis: Long) {
        timeout = millis
    }
}
