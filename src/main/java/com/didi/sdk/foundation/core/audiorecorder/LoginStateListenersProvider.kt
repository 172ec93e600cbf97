/*
 * Supplies thread-safe sets for login-state listeners; the object keeps no set itself, so each
 * invoke yields a separate empty one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object LoginStateListenersProvider : ResultSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>> {
    /**
     * Iteration over the result is weakly consistent and tolerates concurrent adds and removes.
     */
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
