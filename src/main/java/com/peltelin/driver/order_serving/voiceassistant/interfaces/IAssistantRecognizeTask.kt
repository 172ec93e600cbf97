/*
 * Adds to the basic task lifecycle a recognition request with timing, priority, robot and
 * string-list parameters.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {

    fun recognize(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}
