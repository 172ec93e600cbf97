package com.didi.flp.v3

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns each rotation-vector event into azimuth, pitch and roll (radians) and posts them to the
 * engine with the event's time.
 */
class VdrSensorListenerV3 : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        val rotation = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        SensorManager.getOrientation(rotation, orientation)
        vdrThreadDispatcher().post(OrientationUpdateTask(orientation[0], orientation[1], orientation[2], event.timestamp))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
