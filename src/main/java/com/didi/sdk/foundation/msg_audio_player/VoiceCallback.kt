package com.didi.sdk.foundation.msg_audio_player

/**
 * Receives the voice that VoicePlayer downloaded or found in its cache.
 */
interface VoiceCallback {
    fun onReceive(voiceUrl: String?, msgId: String?, voice: ByteArray?, priority: Int, extInfo: String?)

    fun onCacheHit(voiceUrl: String?, msgId: String?, voice: ByteArray?, priority: Int, extInfo: String?)
}
