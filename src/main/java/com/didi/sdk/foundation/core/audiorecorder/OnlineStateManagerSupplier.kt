/*
 * Supplies the online state manager reached through the provider's service config and its business
 * managers, looked up afresh on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class OnlineStateManagerSupplier(val provider: AudioRecordServiceProviderImpl)
    : ResultSupplier<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?> {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {

        // A null config or null managers make the result null.
        return AudioRecordServiceProviderImpl.serviceConfigOf(provider)?.bizManagers?.onlineStateManager;
    }
}
