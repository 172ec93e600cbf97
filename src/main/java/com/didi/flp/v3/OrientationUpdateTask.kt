/*
 * Captures three orientation floats and a time, passing them to JniUtils.updateOrientation when
 * run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class OrientationUpdateTask(private val x: Float, private val y: Float, private val z: Float, private val time: Long) : Runnable {

    override fun run() {
        JniUtils.updateOrientation(x, y, z, time)
    }
}
