package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation

/**
 * Passes one wifi fix to JniUtils.
 */
class WifiLocationTask(private val location: DidiWifiLocation) : Runnable {

    override fun run() {
        JniUtils.updateWifiLocation(location)
    }
}
