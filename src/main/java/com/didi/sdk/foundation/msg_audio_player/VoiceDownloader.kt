package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Downloads a voice file through the net layer; the callback gets the URL as id and the raw bytes.
 */
class VoiceDownloader {
    fun download(callback: NetRequestCallback<ByteArray>, url: String) {
        val param = NetParam.Builder()
            .setBaseUrl(url)
            .setNeedAuth(false)
            .setAddCommonParams(false)
            .setTag(url)
            .build()
        NetRequestManager.getInstance().sendRequest(param, callback)
    }
}
