/*
 * Registers one listener with every sensor of the configured types that the device has, all at
 * game rate, and unregisters it again. The shared instance covers accelerometer and gyroscope.
 * Subclasses can pass other types to the constructor. The SensorManager is looked up from the
 * application context on every call.
 */
package common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.assistant.ContextHolder;

/**
 * Registers a listener with the system's SensorManager for this manager's sensor types
 * (accelerometer and gyroscope), at game rate. Registration throws IllegalStateException when the
 * device has none of them.
 */
public class SensorDataManager {
    private static final SensorDataManager INSTANCE =
            new SensorDataManager(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE);

    private final int[] sensorTypes;

    /**
     * Varargs so that a subclass can choose any number of sensor types.
     */
    protected SensorDataManager(int... sensorTypes) {
        this.sensorTypes = sensorTypes;
    }

    public static SensorDataManager instance() {
        return INSTANCE;
    }

    public void registerListener(SensorEventListener listener) {
        SensorManager manager = sensorManager();
        boolean registered = false;
        // A type the device lacks gives a null default sensor and is skipped.
        for (int type : sensorTypes) {
            Sensor sensor = manager.getDefaultSensor(type);
            if (sensor != null) {
                // The |= means one successful registration is enough: with an accelerometer but no
                // gyroscope, registered ends true.
                registered |= manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        // Throws only when no type could be registered, including when none was configured.
        if (!registered) {
            throw new IllegalStateException("no sensor to register");
        }
    }

    public void unregisterListener(SensorEventListener listener) {
        // Removes the listener from every sensor it was registered with.
        sensorManager().unregisterListener(listener);
    }

    private static SensorManager sensorManager() {
        return (SensorManager) ContextHolder.getAppContext().getSystemService(Context.SENSOR_SERVICE);
    }
}
