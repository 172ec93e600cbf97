/*
 * Supplies new concurrent sets for microphone permission callbacks, one per invoke call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionChangedListenersProvider : ResultSupplier<MutableSet<MicPermissionCheckCallback>> {
    /**
     * Duplicates collapse by equals and hashCode, so registering the same callback twice stores it
     * once.
     */
    override fun invoke(): MutableSet<MicPermissionCheckCallback> =
        Collections.newSetFromMap(ConcurrentHashMap())
}
