/*
 * capture walks every sensor the SensorManager lists and maps each one's type to its name, in list
 * order.
 */
package app.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's sensors at one moment: sensor type to sensor name.
 */
public class SensorSnapshot {

    public static Map<Integer, String> capture(Context context) {
        Map<Integer, String> sensors = new LinkedHashMap<>();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a SensorManager the map stays empty; when several sensors share a type, the last
        // one listed wins.
        if (manager != null) {
            for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
                sensors.put(sensor.getType(), sensor.getName());
            }
        }
        return sensors;
    }
}
