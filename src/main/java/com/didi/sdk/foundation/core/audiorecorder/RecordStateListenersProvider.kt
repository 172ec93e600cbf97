/*
 * Supplies a new thread-safe set of recording-state listeners each time invoke runs.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordStateListenersProvider : ResultSupplier<MutableSet<AudioRecordStateListener>> {
    /**
     * Concurrent add, remove and iteration need no external locking.
     */
    override fun invoke(): MutableSet<AudioRecordStateListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
