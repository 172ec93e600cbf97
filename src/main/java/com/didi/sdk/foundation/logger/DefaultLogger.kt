package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig

/**
 * Logs each level under the tag "default" unless one is given ([DefaultTagSlaveLogger]).
 */
class DefaultLogger : Logger, LevelLogger by DefaultTagSlaveLogger() {

    /** The config last applied, null before the first. */
    var config: LogConfig? = null
        private set

    override fun applyConfig(config: LogConfig) {
        this.config = config
    }
}
