/*
 * Lifecycle common to recognition tasks: initialise, release, and set the need-callback flag.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun init(): IRecognizeTask
    fun release()
    fun setNeedCallback(needCallback: Boolean)
}
