package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.speechsynthesizer.SpeechSynthesizer
import tts.TtsTaskCallback

/**
 * The speech SDK's synthesizer for [TtsPlayer]: one text at a time, each under its task id, whose
 * engine events go to the task callback and the player listener.
 */
internal class TextToSpeechSynthesizer(context: Context) {

    private val synthesizer = SpeechSynthesizer(context)

    private var callback: TtsTaskCallback? = null

    private var taskId = -1

    fun setTaskCallback(callback: TtsTaskCallback?) {
        this.callback = callback
    }

    /** False when the engine refused the text; the listener and the callback were told. */
    fun speak(text: String, taskId: Int, listener: TtsPlayer.TtsPlayerListener): Boolean {
        this.taskId = taskId
        synthesizer.setSpeechSynthesizerListener(TtsSynthesizerListener(taskId, listener, callback))
        return synthesizer.speak(text) == 0
    }

    /** The engine's status while the task is its latest one, else idle. */
    fun getStatus(taskId: Int) =
        if (taskId == this.taskId) synthesizer.status else SpeechSynthesizer.STATUS_IDLE

    fun stop() {
        synthesizer.cancel()
    }
}
