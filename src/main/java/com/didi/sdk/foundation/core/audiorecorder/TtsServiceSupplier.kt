/*
 * Supplies the TTS service reached through the provider's service config and its business
 * managers, resolved anew on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import app.function.ResultSupplier
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class TtsServiceSupplier(val provider: AudioRecordServiceProviderImpl)
    : ResultSupplier<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService?> {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {

        // Any null link yields null.
        return AudioRecordServiceProviderImpl.serviceConfigOf(provider)?.bizManagers?.ttsService;
    }
}
