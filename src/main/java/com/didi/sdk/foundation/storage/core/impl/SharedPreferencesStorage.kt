package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.business.api.StorageApi

/**
 * A named storage in the app's SharedPreferences of that name.
 */
class SharedPreferencesStorage(
    val name: String, context: Context, val debuggable: Boolean, val systemLog: Boolean
) : StorageApi.Storage {
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
