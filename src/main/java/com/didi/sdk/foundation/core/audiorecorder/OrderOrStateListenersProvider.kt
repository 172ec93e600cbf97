/*
 * Supplies concurrent sets for order-or-state listeners; every invoke returns a distinct empty
 * set, and none is cached in the object.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OrderOrStateListenersProvider : ResultSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>> {
    /**
     * Removing entries during iteration raises no ConcurrentModificationException, as the set's
     * iterators are weakly consistent.
     */
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
