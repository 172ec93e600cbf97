package com.didi.sdk.business.api

/**
 * The app's key-value storage API.
 */
interface StorageApi {
    /** One named storage (MMKV- or SharedPreferences-backed, see KVStorageFactory). */
    interface Storage
}
