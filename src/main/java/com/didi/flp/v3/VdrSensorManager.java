package com.didi.flp.v3;

import android.hardware.Sensor;

import common.SensorDataManager;

/**
 * The V3 engine's sensors: the rotation vector, read as orientation.
 */
public class VdrSensorManager extends SensorDataManager {
    private static final VdrSensorManager INSTANCE = new VdrSensorManager();

    private VdrSensorManager() {
        super(Sensor.TYPE_ROTATION_VECTOR);
    }

    public static VdrSensorManager instance() {
        return INSTANCE;
    }
}
