/*
 * Declares two ways to create a named storage; the second also takes a system-log flag.
 */
package kvstore

import com.didi.sdk.business.api.StorageApi

/**
 * Makes named key-value storages.
 */
interface StorageFactory {
    fun create(name: String): StorageApi.Storage

    fun create(name: String, systemLog: Boolean): StorageApi.Storage
}
