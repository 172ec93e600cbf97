// Stand-in for the native fusion (VDR/ESKF) engine's entry points (com.didi.flp.v3.jni.JniUtils): the
// engine is a device-side library that can't be had. This one takes every call and does no fusion:
// while started, each fix that comes in goes out unchanged as the fused fix, through the listener
// that NativeUtils holds.
package com.didi.flp.v3.jni

import android.location.Location
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation

object JniUtils {
    @Volatile
    var started = false
        private set

    fun initWrapper(mode: Int, debug: Boolean, minSystem: Boolean, useGnss: Boolean, fusionVersion: Int, is84: Boolean) {}

    fun startVDR() {
        started = true
    }

    fun stopVDR() {
        started = false
    }

    fun setEphFilePath(path: String) {}

    fun updateLocation(location: Location) {
        if (started) {
            NativeUtils.listener?.onFuseLocation(DLocation.fromLocation(location))
        }
    }

    fun updateWifiLocation(location: DidiWifiLocation) {}

    fun updateAcceleration(values: FloatArray, timestamp: Long, elapsed: Long) {}

    fun updateGyroscope(values: FloatArray, timestamp: Long, elapsed: Long) {}

    fun updateOrientation(x: Float, y: Float, z: Float, time: Long) {}

    fun setGNSSMeasurements(eventArgs: String) {}

    fun updateData(data: ByteArray) {}

    fun updateRoute(allRouteID: LongArray?, currentRouteID: Long) {}

    fun setFlag(flag: Int) {}

    fun setOrderStage(orderStage: Int) {}

    fun reset() {}

    fun onOrderStart(orderStartFlag: Int, orderId: String) {}
}
