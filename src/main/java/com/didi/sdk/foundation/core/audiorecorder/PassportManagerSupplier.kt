/*
 * Supplies the passport manager reached through the provider's service config and its business
 * managers, looked up again on each invocation.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class PassportManagerSupplier(val provider: AudioRecordServiceProviderImpl)
    : ResultSupplier<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?> {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {

        // A null config or null managers make the result null.
        return AudioRecordServiceProviderImpl.serviceConfigOf(provider)?.bizManagers?.passportManager;
    }
}
