// Stand-in for the native fusion engine's callback side (com.didi.flp.v3.jni.NativeUtils): keeps the
// listener that the engine hands each fused fix to (see JniUtils).
package com.didi.flp.v3.jni

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

object NativeUtils {
    @Volatile
    var listener: FuseLocListener4Native? = null
        private set

    fun interface FuseLocListener4Native {
        fun onFuseLocation(location: DLocation?)
    }

    fun setFuseLocNativeListener(listener: FuseLocListener4Native) {
        this.listener = listener
    }
}
