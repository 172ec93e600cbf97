package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * Told how a recognition ended, under the process id it was submitted with.
 */
interface IAssistantRecognizeCallback {
    fun onFinish(processId: String?, text: String?)

    fun onError(processId: String?, code: Int)
}
