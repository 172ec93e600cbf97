/*
 * A process-wide singleton sits in front of one lazily built TextToSpeechSynthesizer that all
 * callers share. init must run before the first speak. Status and stop return null when no
 * synthesizer exists yet or when the call throws.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import tts.TtsTaskCallback

object TtsPlayer {

    private var synthesizer: TextToSpeechSynthesizer? = null

    private lateinit var mContext: Context

    private var callback: TtsTaskCallback? = null

    @Synchronized
    fun init(context: Context) {
        mContext = context.applicationContext
    }

    fun speak(text: String, taskId: Int, listener: TtsPlayerListener): Boolean {
        // The synthesizer is created on the first speak from mContext, so calling speak before
        // init throws on the lateinit read.
        val synthesizer = this.synthesizer ?: run {
            val instance = TextToSpeechSynthesizer(mContext)
            instance.setTaskCallback(callback)
            this.synthesizer = instance
            instance
        }
        return synthesizer.speak(text, taskId, listener)
    }

    fun getTaskStatus(taskId: Int) = kotlin.runCatching {
        synthesizer?.getStatus(taskId)
    }.getOrNull()

    fun stop() = kotlin.runCatching {
        synthesizer?.let {
            it.stop()
        }
    }.getOrNull()

    /**
     * The callback is kept here so that a synthesizer built later also receives it, and an
     * existing synthesizer is updated now.
     */
    fun setCallback(callback: TtsTaskCallback?) {
        this.callback = callback
        synthesizer?.setTaskCallback(callback)
    }

    interface TtsPlayerListener {
        fun onFinish(taskId: Int)
        fun onError(taskId: Int)
        fun onCancel(taskId: Int)
    }
}
