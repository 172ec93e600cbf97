package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

/**
 * Passes raw route data to JniUtils.
 */
class DataTask(private val data: ByteArray) : Runnable {

    override fun run() {
        JniUtils.updateData(data)
    }
}
