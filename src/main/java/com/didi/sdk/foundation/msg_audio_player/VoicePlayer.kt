/*
 * Plays voice messages by URL: every public play method funnels into playVoiceInternal, which
 * consults the shared VoiceCache singleton and either reports a cached voice or downloads it with
 * VoiceDownloader. Results go to the VoiceCallback listener. An optional PlayVoiceListener can
 * veto delivery through onIntercept and is told of failures through onError. Requests for a URL
 * that VoiceCache reports as playing are dropped.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TtsPlayer
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil

/**
 * listener receives cache hits and downloaded bytes; it is a public nullable property, so callers
 * may replace or clear it between requests.
 */
class VoicePlayer(var listener: VoiceCallback? = null) {
    /**
     * Optional hook: onIntercept returning true suppresses delivery to listener, and onError
     * reports empty URLs and failed downloads.
     */
    private var mPlayVoiceListener: PlayVoiceListener? = null

    fun setPlayVoiceListener(playVoiceListener: PlayVoiceListener) {
        mPlayVoiceListener = playVoiceListener
    }

    /**
     * 播放语音，下载的语音缓存到内存，保留[PlayVoiceListener]的回调
     *
     * @param msgId    消息ID
     * @param voiceUrl 语音地址
     * @param priority 语音播放优先级
     * @param extInfo  扩展信息
     */
    fun playVoice(
        msgId: String?,
        voiceUrl: String?,
        @TtsPlayer.Priority priority: Int,
        extInfo: String?
    ) {
        playVoiceInternal(msgId, voiceUrl, priority, extInfo, true)
    }

    /**
     * 播放语音，下载的语音缓存到内存，保留[PlayVoiceListener]的回调
     *
     * @param voiceUrl 语音地址
     */
    fun playByUrl(voiceUrl: String?) {
        // Priority 3 with no message ID or extInfo, matching playVoiceInternal's defaults.
        playVoiceInternal(null, voiceUrl, 3, null, true)
    }

    /**
     * 播放语音，下载的语音缓存到内存，保留[PlayVoiceListener]的回调
     *
     * @param msgId    消息ID
     * @param voiceUrl 语音地址
     */
    fun playVoiceWithId(msgId: String?, voiceUrl: String?) {
        // Same as playByUrl, but the message ID is passed through to the callbacks.
        playVoiceInternal(msgId, voiceUrl, 3, null, true)
    }

    /**
     * 播放语音，下载的语音缓存到内存，保留[PlayVoiceListener]的回调
     *
     * @param msgId    消息ID
     * @param voiceUrl 语音地址
     * @param priority 语音播放优先级
     */
    fun playVoiceWithPriority(msgId: String?, voiceUrl: String?, @TtsPlayer.Priority priority: Int) {
        playVoiceInternal(msgId, voiceUrl, priority, null, true)
    }

    /**
     * 已缓存的语音直接回调，否则先下载再回调
     */
    fun playVoiceInternal(
        msgId: String? = null,
        voiceUrl: String?,
        @TtsPlayer.Priority priority: Int = 3,
        extInfo: String? = null,
        isMemoryCache: Boolean = true
    ) {
        // An empty URL ends the request here, with only onError and no download.
        if (TextUtil.isEmpty(voiceUrl)) {
            if (mPlayVoiceListener != null) {
                mPlayVoiceListener!!.onError()
            }
            return
        }
        // A repeat request for a URL already in progress is dropped with no callback at all.
        if (VoiceCache.instance.isPlaying(voiceUrl)) {
            // do nothing, be careful, avoid repeat
            return
        }
        if (VoiceCache.instance.isCached(voiceUrl)) {
            // On a cache hit, onIntercept receives the voice type from VoiceCache rather than
            // bytes; true skips onCacheHit.
            if (mPlayVoiceListener != null && mPlayVoiceListener!!.onIntercept(
                    voiceUrl,
                    msgId,
                    VoiceCache.instance.getVoiceType(voiceUrl),
                    priority,
                    extInfo
                )
            ) {
                return
            }
            listener?.onCacheHit(
                voiceUrl,
                msgId,
                VoiceCache.instance.getVoiceType(voiceUrl),
                priority,
                extInfo
            )
            return
        }

        // Status 1 is set before the download begins and is cleared when the download succeeds or fails.
        VoiceCache.instance.setStatus(
            voiceUrl,
            1
        )
        // A new downloader is made per call; its result arrives asynchronously through callback.
        val downloader = VoiceDownloader()
        val callback: NetRequestCallback<ByteArray> = object : NetRequestCallback<ByteArray> {
            // Clears the status set above before onError, so both outcomes of the download clear
            // it.
            override fun onReceiveError(voiceUrl: String?, response: BaseNetResponse) {
                VoiceCache.instance.clearStatus(voiceUrl)
                if (mPlayVoiceListener != null) {
                    mPlayVoiceListener!!.onError()
                }
            }

            override fun onReceiveResponse(voiceUrl: String?, voice: ByteArray?) {
                VoiceCache.instance.saveVoice(voiceUrl, voice, isMemoryCache)
                VoiceCache.instance.clearStatus(voiceUrl)

                // A URL that VoiceCache marks cancelled gets no callback, though its bytes were
                // already saved.
                if (!VoiceCache.instance.isCancelled(voiceUrl)) {
                    // Here onIntercept receives the downloaded bytes, not the voice type;
                    // returning true suppresses onReceive.
                    if (mPlayVoiceListener == null || !mPlayVoiceListener!!.onIntercept(
                            voiceUrl,
                            msgId,
                            voice,
                            priority,
                            extInfo
                        )
                    ) {
                        // The qualified this reaches VoicePlayer's listener property from inside
                        // the anonymous callback.
                        this@VoicePlayer.listener?.onReceive(voiceUrl, msgId, voice, priority, extInfo)
                    }
                }

                VoiceCache.instance.clearStatus(voiceUrl)
            }
        }
        downloader.download(callback, voiceUrl!!)
    }
}
