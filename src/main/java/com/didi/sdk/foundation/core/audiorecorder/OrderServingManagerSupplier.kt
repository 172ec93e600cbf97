/*
 * Supplies the order serving manager reached through the provider's service config and its
 * business managers, resolved anew on every invocation.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class OrderServingManagerSupplier(val provider: AudioRecordServiceProviderImpl)
    : ResultSupplier<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?> {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {

        // Any null link in this chain makes the result null.
        return AudioRecordServiceProviderImpl.serviceConfigOf(provider)?.bizManagers?.orderServingManager;
    }
}
