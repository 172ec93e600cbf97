/*
 * Checks that LocationDataCenter's register calls fail on a device without sensors and succeed
 * once sensors exist. It also checks that each unregister call removes only its own listener from
 * the shadow SensorManager.
 */
package com.didi.flp.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LocationDataCenterTest {

    @Test
    public void registersAndUnregistersItsSensorListeners() {
        // Robolectric's shadow SensorManager starts with no sensors and records every registered
        // listener.
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        assertFalse(LocationDataCenter.INSTANCE.registerVdrListener());   // a device with no sensors

        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        assertTrue(LocationDataCenter.INSTANCE.registerVdrListener());
        assertTrue(LocationDataCenter.INSTANCE.registerVdrListenerV3());
        // Each register call adds one listener. The count goes from 2 to 1 after the first
        // unregister and to 0 after the second.
        assertEquals(2, sensors.getListeners().size());

        LocationDataCenter.INSTANCE.unregisterVdrListener();
        assertEquals(1, sensors.getListeners().size());
        LocationDataCenter.INSTANCE.unregisterVdrListenerV3();
        assertTrue(sensors.getListeners().isEmpty());
    }
}
