/*
 * Supplies concurrent sets for recording-error listeners; no state lives in the object, so each
 * invoke yields a fresh set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordErrorListenersProvider : ResultSupplier<MutableSet<AudioRecordErrorListener>> {
    /**
     * Adding null here throws NullPointerException.
     */
    override fun invoke(): MutableSet<AudioRecordErrorListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
