/*
 * Supplies a new thread-safe set for recording-duration listeners on each invoke call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordDurationListenersProvider : ResultSupplier<MutableSet<AudioRecordDurationListener>> {
    /**
     * Membership lives in the map's keys, so equal listeners are stored only once.
     */
    override fun invoke(): MutableSet<AudioRecordDurationListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
