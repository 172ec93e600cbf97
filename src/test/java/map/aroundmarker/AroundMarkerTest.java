/*
 * Builds an AroundMarker from a context, map, position, z-index, anchor and click listener, adds
 * it, and checks the marker that lands on the DidiMap. The test covers its inflated icon bitmap,
 * its options, its hidden info window and a click passed on to the listener. A builder given only
 * a context yields no marker.
 */
package map.aroundmarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AroundMarkerTest {

    @Test
    public void putsTheInflatedIconOnTheMapAndForwardsItsClick() {
        DidiMap map = new DidiMap();
        List<Marker> clicked = new ArrayList<>();
        LatLng position = new LatLng(39.9, 116.4);
        Marker marker = new AroundMarker.Builder().setContext(RuntimeEnvironment.getApplication()).setMap(map)
                .setPosition(position).setZIndex(3).setAnchor(0.5f, 0.5f).setListener(clicked::add).build().addMarker();

        assertEquals(1, map.markers.size());
        assertSame(marker, map.markers.get(0));
        assertEquals(position, marker.getPosition());
        assertNotNull(marker.options.icon.bitmap);
        assertEquals(3f, marker.options.zIndex, 0f);
        assertEquals(0.5f, marker.options.anchorY, 0f);
        assertFalse(marker.infoWindowShown);

        // The listener still runs even though performClick reports false.
        assertFalse(marker.performClick());
        assertEquals(1, clicked.size());
        assertSame(marker, clicked.get(0));

        // With no map and no position set, addMarker returns null.
        assertNull(new AroundMarker.Builder().setContext(RuntimeEnvironment.getApplication()).build().addMarker());
    }
}
