package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnv
import com.didi.sdk.business.api.TtsPlayer
import com.didi.sdk.business.api.TtsService

class SpiDepsApi {

    /**
     * Both services below are fetched on first use rather than when the class loads.
     */
    companion object {

        /**
         * 延迟加载的TTS语音播放服务
         */
        private val ttsService: TtsService by lazy { TtsService.getInstance() }

        /**
         * 延迟加载的请求环境
         */
        private val reqEnv: RequestEnv by lazy { RequestEnv.getInstance() }

        /**
         * 获取环境信息
         */
        @JvmStatic
        fun getEnvInfo() = reqEnv.getEnvInfo()

        /**
         * 播放语音
         *
         * @param voiceData 语音数据
         * @param priority  语音播放优先级
         * @param listener  语音播放监听器
         * @param msgId     消息ID
         * @param extInfo   扩展信息
         * @return 语音播放任务Id
         */
        @JvmStatic
        fun sendVoiceData(
            voiceData: ByteArray,
            @TtsPlayer.Priority priority: Int,
            listener: TtsPlayer.PlayListener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 播放语音
         *
         * @param voiceData 语音数据
         * @param priority  语音播放优先级
         * @param listener  语音播放监听器
         * @param msgId     消息ID
         * @param extInfo   扩展信息
         * @return 语音播放任务Id
         */
        @JvmStatic
        fun queueVoiceData(
            voiceData: ByteArray,
            @TtsPlayer.Priority priority: Int,
            listener: TtsPlayer.PlayListener,
            msgId: String,
            extInfo: String?
        ): Int {
            // Makes the same playVoice call as sendVoiceData with the same arguments, and returns
            // its task Id too.
            return ttsService.playVoice(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * 取消语音播报任务
         *
         * @param taskId 已添加的任务Id
         */
        @JvmStatic
        fun cancelTts(taskId: Int) {
            // Calls TtsService.getInstance() each time instead of going through the lazy
            // ttsService above.
            TtsService.getInstance()
                .cancel(taskId)
        }
    }
}
