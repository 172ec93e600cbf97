package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * A wrapper class for [Logger], it's a singleton class.
 *
 * Every [Logger] call is forwarded to [slave].
 */
class LoggerDelegate private constructor(private val slave: Logger = DefaultLogger()) : Logger by slave {

    /**
     * Checks that the config carries a context and applies it to the underlying logger.
     *
     * @param config The configuration for the underlay logger.
     */
    fun init(config: LogConfig) {
        // Throws NullPointerException before the slave sees a config without a context.
        Objects.requireNonNull(config.context, "The context of logger shouldn't be null.")

        // Setup the slave here.
        applyConfig(config)
    }

    override fun applyConfig(config: LogConfig) {
        slave.applyConfig(config)
    }

    /**
     * The singleton holder of [LoggerDelegate].
     */
    private object SingletonHolder {
        /**
         * The holder is initialized on the first getInstance call, and JVM class initialization
         * guarantees one instance across threads.
         */
        val instance = LoggerDelegate()
    }

    companion object {
        @JvmStatic
        fun getInstance(): LoggerDelegate = SingletonHolder.instance
    }
}
