package com.didi.sdk.foundation.msg_audio_player

import java.util.Collections

/**
 * Downloaded voices kept in memory by URL, and the download status of each URL (1: downloading,
 * 2: cancelled).
 */
class VoiceCache private constructor() {
    private val voices: MutableMap<String?, ByteArray> = Collections.synchronizedMap(HashMap())
    private val status: MutableMap<String?, Int> = Collections.synchronizedMap(HashMap())

    fun isPlaying(url: String?) = status[url] == 1

    fun isCancelled(url: String?) = status[url] == 2

    fun isCached(url: String?) = voices.containsKey(url)

    /**
     * The cached voice bytes of the URL.
     */
    fun getVoiceType(url: String?): ByteArray? = voices[url]

    fun setStatus(url: String?, value: Int) {
        status[url] = value
    }

    fun clearStatus(url: String?) {
        status.remove(url)
    }

    fun saveVoice(url: String?, bytes: ByteArray?, isMemoryCache: Boolean) {
        if (isMemoryCache && bytes != null) {
            voices[url] = bytes
        }
    }

    companion object {
        @JvmStatic
        val instance = VoiceCache()
    }
}
