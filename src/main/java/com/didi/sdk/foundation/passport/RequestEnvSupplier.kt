/*
 * Wraps the request environment service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.RequestEnvService

/**
 * Initializer of PassportSpiDeps' lazy requestEnv.
 */
internal object RequestEnvSupplier : () -> RequestEnvService? {
    /**
     * Each call asks getInstance again, and a null answer is returned unchanged.
     */
    override fun invoke(): RequestEnvService? {
        return RequestEnvService.getInstance()
    }
}
