/*
 * One stateless shared Runnable that calls JniUtils.reset on each run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

object ResetTask : Runnable {

    override fun run() {
        JniUtils.reset()
    }
}
