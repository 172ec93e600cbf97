/*
 * Supplies concurrent sets for travel-serving-state listeners; each invoke builds a separate empty
 * set rather than returning a shared one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ServingStateListenersProvider : ResultSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>> {
    /**
     * Equal listeners are kept once, and null ones throw on add because ConcurrentHashMap rejects
     * null keys.
     */
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
