/*
 * Supplies thread-safe sets for online-state listeners; since invoke builds a new set each time,
 * listeners are shared only by callers holding the same result.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OnlineStateListenersProvider : ResultSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>> {
    /**
     * Null listeners cannot be added because ConcurrentHashMap forbids null keys.
     */
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
