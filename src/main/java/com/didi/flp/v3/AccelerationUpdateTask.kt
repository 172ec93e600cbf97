/*
 * Captures an acceleration array and two time values, then passes them to
 * JniUtils.updateAcceleration when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class AccelerationUpdateTask(
    private val values: FloatArray,
    private val timestamp: Long,
    private val elapsed: Long
) : Runnable {

    override fun run() {
        JniUtils.updateAcceleration(values, timestamp, elapsed)
    }
}
