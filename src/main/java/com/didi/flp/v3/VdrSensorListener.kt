package com.didi.flp.v3

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.SystemClock

/**
 * Posts each accelerometer and gyroscope event to the engine, with the event's time and the
 * elapsed realtime it arrived at.
 */
class VdrSensorListener : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values.clone()
        when (event.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> vdrThreadDispatcher().post(AccelerationUpdateTask(values, event.timestamp, SystemClock.elapsedRealtime()))
            Sensor.TYPE_GYROSCOPE -> vdrThreadDispatcher().post(GyroscopeUpdateTask(values, event.timestamp, SystemClock.elapsedRealtime()))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
