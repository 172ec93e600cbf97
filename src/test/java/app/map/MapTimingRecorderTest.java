/*
 * Checks that MapTimingRecorder sends one map_element_show_time event holding the first value of
 * each measure, with -1 for the map show time that was never recorded, and that reset lets it send
 * again.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapTimingRecorderTest {

    @Test
    public void sendsTheFirstValuesOnceWithPlaceholders() {
        Omega.clearEvents();
        MapTimingRecorder recorder = new MapTimingRecorder();
        // The second vendor and the second annotation update do not replace the first ones: the
        // event carries 2 and 2000.
        recorder.recordMapVendor(2);
        recorder.recordMapVendor(3);
        recorder.recordPinRequest(116.3, 39.9, 1000L);
        recorder.recordAnnotationUpdate(116.4, 40.0, 2000L);
        recorder.recordAnnotationUpdate(116.5, 40.1, 3000L);
        // One event is already recorded at this point, before any reportMapElementShow call.
        assertEquals(1, Omega.getEvents().size());
        Map<String, Object> attrs = Omega.getEvents().get(0).getAllAttrs();
        assertEquals("map_element_show_time", Omega.getEvents().get(0).getEventId());
        assertEquals(2, attrs.get(MapTimingRecorder.mapVendor));
        assertEquals(1000L, attrs.get(MapTimingRecorder.pinRequestTime));
        assertEquals(2000L, attrs.get(MapTimingRecorder.annotationUpdateTime));
        assertEquals(-1, attrs.get(MapTimingRecorder.mapShowTime));
        // After reset, reportMapElementShow sends a second event even though no new values were
        // recorded.
        recorder.reset();
        recorder.reportMapElementShow();
        assertEquals(2, Omega.getEvents().size());
    }
}
