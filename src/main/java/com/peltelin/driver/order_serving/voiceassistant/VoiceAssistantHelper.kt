/*
 * Thin facade over recognition tasks. It creates an assistant task bound to a callback and
 * initialises it. Later calls forward recognition requests, the callback flag and release to a
 * task the caller keeps. A null task is silently ignored.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    /**
     * Calls init() on the new task before returning it, so callers get a task that is already
     * initialised.
     */
    fun createTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        return AssistantRecognizeTask(callback).init()
    }

    fun submitRecognition(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        // When task is null this does nothing; otherwise every argument passes through unchanged.
        task?.recognize(
            timestamp,
            processId,
            priority,
            recognizeTime,
            robotId,
            recognitionList
        )
    }

    /**
     * Like the other forwarding helpers, this does nothing for a null task.
     */
    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

    fun setTaskNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }

    fun getVoiceDataSource(): IVoiceDataSource? {
        return DefaultAudioSource.getInstance()
    }
}
