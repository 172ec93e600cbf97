package com.didi.sdk.foundation.msg_audio_player

/**
 * Hooks of VoicePlayer: onIntercept returning true takes the voice instead of the VoiceCallback.
 */
interface PlayVoiceListener {
    fun onError()

    fun onIntercept(voiceUrl: String?, msgId: String?, voice: ByteArray?, priority: Int, extInfo: String?): Boolean
}
