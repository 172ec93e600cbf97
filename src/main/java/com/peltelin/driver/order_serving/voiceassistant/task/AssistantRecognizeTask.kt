package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.map.sdk.assistant.recognize.AssistantRecognizer
import com.peltelin.driver.order_serving.voiceassistant.DefaultAudioSource
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * A recognition task of the voice assistant: each recognition hands the assistant SDK's recogniser
 * the voice data source for recognizeTime seconds of audio, and tells the callback how it ended
 * under its process id while callbacks are wanted. A new recognition ends the one before.
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    private var recognizer: AssistantRecognizer? = null

    @Volatile
    private var needCallback = true

    @Volatile
    private var processId: String? = null

    override fun init(): IAssistantRecognizeTask {
        recognizer = AssistantRecognizer(object : AssistantRecognizer.Listener {
            override fun onFinish(text: String) {
                if (needCallback) callback.onFinish(processId, text)
            }

            override fun onError(code: Int) {
                if (needCallback) callback.onError(processId, code)
            }
        })
        return this
    }

    override fun recognize(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        val source = VoiceAssistantHelper.getVoiceDataSource() ?: return
        this.processId = processId
        recognizer?.start(TimedSource(source, recognizeTime.toLong() * DefaultAudioSource.BYTES_PER_SECOND))
    }

    override fun release() {
        recognizer?.cancel()
        recognizer = null
    }

    override fun setNeedCallback(needCallback: Boolean) {
        this.needCallback = needCallback
    }

    /** The source's audio up to a number of bytes; then its end. */
    private class TimedSource(private val source: IVoiceDataSource, private var remaining: Long) :
        AssistantRecognizer.AudioSource {

        override fun open() = source.start()

        override fun read(buffer: ByteArray, size: Int): Int {
            if (remaining <= 0) return -1
            val count = source.read(buffer, minOf(size.toLong(), remaining).toInt())
            remaining -= maxOf(count, 0)
            return count
        }

        override fun close() = source.stop()
    }
}
