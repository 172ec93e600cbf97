/*
 * Checks DepartureCameraHelper on a Map. Both moveCameraWithZoom and moveCamera put the camera on
 * the given point at zoom 18, and a null point leaves the camera where it was.
 */
package map.departure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepartureCameraHelperTest {

    @Test
    public void movesOrAnimatesTheCameraZoomingTo18WhereAsked() {
        Map map = new Map();
        LatLng start = new LatLng(39.9, 116.4);
        DepartureCameraHelper.moveCameraWithZoom(map, start, false, true);
        assertSame(start, map.getCameraPosition().target);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        LatLng next = new LatLng(39.91, 116.41);
        DepartureCameraHelper.moveCamera(map, next);
        assertSame(next, map.getCameraPosition().target);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        // A null point must not move the camera, so the target is still the one moveCamera set.
        DepartureCameraHelper.moveCameraWithZoom(map, null, false, false);
        assertSame(next, map.getCameraPosition().target);
    }
}
