package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig

/**
 * Logs each level under the tag "default" unless one is given ([DefaultTagSlaveLogger]); it needs
 * nothing from the config.
 */
class DefaultLogger : Logger, LevelLogger by DefaultTagSlaveLogger() {

    override fun applyConfig(config: LogConfig) {
    }
}
