/*
 * Wraps the location service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocationService

/**
 * Initializer of PassportSpiDeps' lazy location.
 */
internal object LocationSupplier : () -> LocationService? {
    /**
     * Nothing is cached here; each call asks getInstance, which may return null.
     */
    override fun invoke(): LocationService? {
        return LocationService.getInstance()
    }
}
