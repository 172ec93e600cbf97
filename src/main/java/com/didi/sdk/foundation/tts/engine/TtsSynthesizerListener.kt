/*
 * Adapts the speech engine's listener interface to a single task. Each engine event is tagged with
 * the taskId fixed at construction and forwarded first to the optional TtsTaskCallback, then to
 * the optional player listener. When either receiver is null, that forward is skipped.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import tts.TtsLogger
import tts.TtsTaskCallback

/**
 * 初始化合成监听器
 */
internal class TtsSynthesizerListener(
    private val taskId: Int,
    private val listener: TtsPlayer.TtsPlayerListener?,
    private var callback: TtsTaskCallback?
) : SpeechSynthesizerListener {

    /**
     * The callback is notified before the player listener, so it sees each outcome first.
     */
    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        callback?.onFinish(taskId)
        listener?.onFinish(taskId)
    }

    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        callback?.onCancel(taskId)
        listener?.onCancel(taskId)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        // Only the error path logs, and the SpeechError detail stays in the log; both receivers
        // get just the task id.
        TtsLogger.logger.debug("DSpeechSynthesizer->onError: $taskId~ $speechError")
        callback?.onError(taskId)
        listener?.onError(taskId)
    }

    override fun onSpeechProgressChanged(
        speechSynthesizer: SpeechSynthesizer,
        data: ByteArray,
        progress: Int
    ) {
        // Progress and start events go only to the callback; the player listener hears only finish,
        // cancel and error.
        callback?.onProgress(taskId, data, progress)
    }

    /**
     * Working-start, synthesis-finish, pause, resume and raw data events reach neither receiver.
     */
    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        callback?.onStart(taskId)
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {}

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {}

    override fun onNewDataArrive(
        speechSynthesizer: SpeechSynthesizer,
        bytes: ByteArray,
        b: Boolean
    ) {
    }
}
