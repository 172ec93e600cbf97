/*
 * Wraps the toast service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService

/**
 * Initializer of PassportSpiDeps' lazy toastService.
 */
internal object ToastServiceSupplier : () -> ToastService? {
    /**
     * Calls getInstance on every invocation, so a null result reaches the caller as is.
     */
    override fun invoke(): ToastService? {
        return ToastService.getInstance()
    }
}
