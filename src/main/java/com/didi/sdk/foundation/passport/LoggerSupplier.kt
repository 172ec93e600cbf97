/*
 * Wraps the logger service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LoggerService

/**
 * Initializer of PassportSpiDeps' lazy logger.
 */
internal object LoggerSupplier : () -> LoggerService? {
    /**
     * Returns getInstance's result on each call, null included.
     */
    override fun invoke(): LoggerService? {
        return LoggerService.getInstance()
    }
}
