/*
 * Applies global SDK settings and a default configuration in one call. configure() first sets
 * logging, debug, crash-report, timeout and cache switches on SdkSettings, then installs a new
 * DefaultSdkConfig in SdkConfigHolder.
 */
package app.config6

import sdkcore.DefaultSdkConfig
import app.misc2.SdkConfigHolder
import app.misc2.SdkSettings

object SdkInitializer {
    fun configure() {
        SdkSettings.apply {
            setLogEnabled(true)
            setDebugEnabled(true)
            setCrashReportEnabled(true)
            setTimeout(10_000L)
            setCacheEnabled(true)
        }
        SdkConfigHolder.apply {
            // The default config is installed before the config edits below, which end with
            // commit().
            setDefaultConfig(DefaultSdkConfig())
            config.setFlagA(true)
            config.setFlagB(true)
            config.setFlagC(true)
            config.setFlagD(true)
            config.setAppKey("64:99fb::")
            config.setMode(1)
            config.commit()
        }
    }
}
