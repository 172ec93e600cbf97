/*
 * Supplies thread-safe sets for upload listeners; every invoke call builds a new, unshared set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioUploadListenersProvider : ResultSupplier<MutableSet<AudioRecordUploadListener>> {
    /**
     * ConcurrentHashMap keys reject null, so adding a null listener throws NullPointerException.
     */
    override fun invoke(): MutableSet<AudioRecordUploadListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
