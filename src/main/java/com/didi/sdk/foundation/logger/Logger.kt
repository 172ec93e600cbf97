package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig

/**
 * The app's logger: the leveled calls, and the config it is set up with.
 */
interface Logger : LevelLogger {
    fun applyConfig(config: LogConfig)
}
