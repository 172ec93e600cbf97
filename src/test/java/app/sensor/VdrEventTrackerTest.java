/*
 * Checks the init-result event and the sensor list encoding. With a context, a message and an
 * error, the event carries the result code, the message, the error's message and both sensor
 * fields. With a null context, an empty message and no error, the message and sensor fields are
 * left out.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VdrEventTrackerTest {

    @Test
    public void initResultEventCarriesResultMessageErrorAndSensors() {
        Omega.clearEvents();
        VdrEventTracker.reportInitResult(RuntimeEnvironment.getApplication(), 3, "no model", new IllegalStateException("boom"));

        assertEquals(1, Omega.getEvents().size());
        assertEquals("vdrsdk_init_result", Omega.getEvents().get(0).getEventId());
        Map<String, Object> attrs = Omega.getEvents().get(0).getAllAttrs();
        assertEquals(3, attrs.get("result"));
        assertEquals("no model", attrs.get("msg"));
        assertEquals("boom", attrs.get("e"));
        assertTrue(attrs.containsKey("sensor_common"));
        assertTrue(attrs.containsKey("sensor_private"));

        // This second event is read at index 1 because the event list was not cleared between the
        // two reports.
        VdrEventTracker.reportInitResult(null, 0, "", null);
        assertFalse(Omega.getEvents().get(1).getAllAttrs().containsKey("msg"));
        assertFalse(Omega.getEvents().get(1).getAllAttrs().containsKey("sensor_common"));
    }

    @Test
    public void sensorTypesSplitAtTheVendorRange() {
        Map<Integer, String> sensors = new LinkedHashMap<>();
        sensors.put(1, "acc");
        sensors.put(65536, "vendor");
        sensors.put(4, "gyro");
        // Types 1 and 4 go to the common list as bare numbers, and type 65536 goes to the private
        // list as number and name joined by a comma; every entry ends with a semicolon.
        assertEquals("1;4;", VdrEventTracker.encodeCommonSensors(sensors));
        assertEquals("65536,vendor;", VdrEventTracker.encodePrivateSensors(sensors));
    }
}
