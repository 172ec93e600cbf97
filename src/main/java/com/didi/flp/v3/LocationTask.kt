package com.didi.flp.v3

import android.location.Location
import com.didi.flp.v3.jni.JniUtils

/**
 * Passes one system fix to JniUtils.
 */
class LocationTask(private val location: Location) : Runnable {

    override fun run() {
        JniUtils.updateLocation(location)
    }
}
