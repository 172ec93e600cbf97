/*
 * Wraps the web service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.WebService

/**
 * Initializer of PassportSpiDeps' lazy webService.
 */
internal object WebServiceSupplier : () -> WebService? {
    /**
     * Returns whatever getInstance gives on each call, possibly null.
     */
    override fun invoke(): WebService? {
        return WebService.getInstance()
    }
}
