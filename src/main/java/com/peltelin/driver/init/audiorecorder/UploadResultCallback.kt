/*
 * Turns the outcome of a network upload into the recorder's upload callback: a received response
 * counts as success, and an error counts as failure, with the id and error response dropped.
 */
package com.peltelin.driver.init.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * When listener is null, both outcomes are ignored.
 */
class UploadResultCallback(private val listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadCallback?) :
    NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
    override fun onReceiveResponse(
        id: String?,
        result: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse
    ) {
        listener?.onUploadSucceed(result)
    }

    override fun onReceiveError(
        id: String?,
        response: BaseNetResponse?
    ) {
        listener?.onUploadFailed()
    }
}
