/*
 * Passes a non-null event string to JniUtils.setGNSSMeasurements; null events are dropped.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class GnssMeasurementsTask(private val eventArgs: String?) : Runnable {

    override fun run() {
        eventArgs?.apply { JniUtils.setGNSSMeasurements(this) }
    }
}
