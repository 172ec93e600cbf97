package config

import com.didichuxing.apollo.sdk.Apollo

/**
 * A remote config's string param: while the config's toggle is on, its param `key`; else the default.
 */
object ConfigCenter {
    @JvmStatic
    fun getString(name: String, key: String, defaultValue: String): String {
        val toggle = Apollo.getToggle(name)
        return if (toggle.allow()) toggle.experiment.getParam(key, defaultValue) ?: defaultValue else defaultValue
    }
}
