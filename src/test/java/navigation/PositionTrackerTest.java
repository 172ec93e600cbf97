/*
 * Checks that PositionTracker starts a new track when a fix lands far from the last one. Two close
 * fixes build a two-point track. A fix 0.03 degrees of latitude north, about 3.3 km, then leaves a
 * one-point track, and the car marker and last location follow that fix.
 */
package navigation;

import static org.junit.Assert.assertEquals;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.thirtythreelwwyl_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionTrackerTest {

    @Test
    public void aJumpOfMoreThan2KmStartsANewTrack() {
        thirtythreelwwyl_2 car = new thirtythreelwwyl_2(new DidiMap(), new MarkerOptions());
        PositionTracker tracker = new PositionTracker(car);
        tracker.addPosition(new LatLng(39.900, 116.400), 90f);
        tracker.addPosition(new LatLng(39.901, 116.401), 90f);
        assertEquals(2, tracker.engine.track.size());

        LatLng far = new LatLng(39.930, 116.400);
        tracker.addPosition(far, 0f);
        // A null position afterwards changes none of the state asserted below.
        tracker.addPosition(null, 0f);
        assertEquals(1, tracker.engine.track.size());
        assertEquals(far, tracker.engine.track.get(0).position);
        assertEquals(far, car.getPosition());
        assertEquals(far, tracker.lastLocation);
    }
}
