package app.misc2

import sdkcore.DefaultSdkConfig

/**
 * The SDK's config: setDefaultConfig installs one to edit as config; its commit() makes the edits
 * current.
 */
object SdkConfigHolder {
    @JvmField
    var config = DefaultSdkConfig()

    fun setDefaultConfig(defaultConfig: DefaultSdkConfig) {
        config = defaultConfig
    }
}
