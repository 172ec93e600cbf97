/*
 * A Runnable that passes its flag to JniUtils.setFlag when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class FlagTask(private val flag: Int) : Runnable {

    override fun run() {
        JniUtils.setFlag(flag)
    }
}
