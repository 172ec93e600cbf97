/*
 * Supplies the debuggable flag of a service config fixed at construction, read again on each
 * invocation.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class DebuggableSupplier(val serviceConfig: AudioRecordServiceConfig) : ResultSupplier<Boolean> {
    override fun invoke(): Boolean {
        return serviceConfig.isDebuggable;
    }
}
