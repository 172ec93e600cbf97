package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import com.didi.sdk.business.api.StorageApi
import com.tencent.mmkv.MMKV

/**
 * A named storage in MMKV (MMKV must be initialized).
 */
class MmkvStorage(val name: String, context: Context, val systemLog: Boolean) : StorageApi.Storage {
    val mmkv: MMKV = MMKV.mmkvWithID(name)
}
