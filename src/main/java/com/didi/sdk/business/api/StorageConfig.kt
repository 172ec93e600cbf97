package com.didi.sdk.business.api

import android.app.Application

/**
 * How KVStorageFactory makes storages: mode 2 MMKV, else SharedPreferences.
 */
class StorageConfig(
    val application: Application,
    val debuggable: Boolean,
    val mode: Int,
    val logEnabled: Boolean
)
