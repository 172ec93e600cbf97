/*
 * Wraps the key-value storage service lookup in a zero-argument function value.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.KvStorageService

/**
 * Initializer of PassportSpiDeps' lazy kvStorage.
 */
internal object KvStorageSupplier : () -> KvStorageService? {
    /**
     * Calls getInstance on every invocation and passes a null result straight through.
     */
    override fun invoke(): KvStorageService? {
        return KvStorageService.getInstance()
    }
}
