/*
 * AlgoLocationReporter keeps static state across calls: the last timestamp, a map of delays, a
 * location count and an upload window. A location that arrives at least 1500 ms after the previous
 * one is recorded under the previous timestamp, with the gap as its value; a timestamp that goes
 * backwards records nothing. When a location reaches the end of the window, one event is uploaded
 * with the total count and the count is reset.
 */
package flp.memory;

import static org.junit.Assert.assertEquals;

import com.didi.vdr.entity.DidiVDRLocation;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.common.VdrConfig;

@RunWith(RobolectricTestRunner.class)
public class AlgoLocationReporterTest {

    private static void at(long ts) {
        // The location has only its timestamp set, because the timestamp is the only field the
        // reporter's timing needs here.
        DidiVDRLocation location = new DidiVDRLocation();
        location.ts = ts;
        AlgoLocationReporter.onLocation(location);
    }

    @After
    public void tearDown() {
        Apollo.clear();
    }

    @Test
    public void recordsGapsOfAtLeastOneAndAHalfSecondsAndUploadsThemEveryWindow() {
        Omega.clearEvents();
        // The static state is reset first, because it outlives a single test in the same JVM; the
        // Apollo toggle is then switched on so that uploads happen.
        AlgoLocationReporter.clearTimestamps();
        AlgoLocationReporter.resetWindow();
        Apollo.setToggle(VdrConfig.ESKF_OMEGA_UPLOAD_CONTROL, true, null);

        at(1000);
        at(2499);   // 1.499 s: no gap
        at(3999);   // 1.5 s
        at(3000);   // back in time: no gap
        at(6000);
        // Worked through: 2499 to 3999 is 1500 ms, recorded under 2499, and 3000 to 6000 is 3000
        // ms, recorded under 3000.
        assertEquals(Map.of(2499L, 1500L, 3000L, 3000L), AlgoLocationReporter.delayRecords);
        assertEquals(5, AlgoLocationReporter.locationCount);

        // The window started with the first location at 1000, so this location closes it: one
        // event with all 6 locations, this one included.
        at(1000 + AlgoLocationReporter.uploadIntervalMs);
        assertEquals(1, Omega.getEvents().size());
        Map<String, Object> attrs = Omega.getEvents().get(0).getAllAttrs();
        assertEquals(6, attrs.get("loc_total_count"));
        assertEquals(0, AlgoLocationReporter.locationCount);
    }
}
