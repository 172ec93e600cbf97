/*
 * Supplies thread-safe sets for TTS listeners; a distinct empty set comes back from every invoke
 * call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenersProvider : ResultSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>> {
    /**
     * Iterators reflect the set at or after their creation and never throw
     * ConcurrentModificationException.
     */
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> = Collections.newSetFromMap(ConcurrentHashMap())
}
