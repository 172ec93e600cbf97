/*
 * Checks GeoDistance's great-circle distances in metres against known values, within 1 m for one
 * degree and 100 m for Paris to London.
 */
package walk.navigation.line;

import static org.junit.Assert.assertEquals;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.walknavigationline.model.DoubleGeo;

import org.junit.Test;

public class GeoDistanceTest {

    @Test
    public void haversineGivesKnownDistances() {
        // One degree of latitude is about 111195 m on a 6371 km sphere.
        assertEquals(111195, GeoDistance.INSTANCE.haversineDistance(new LatLng(0, 0), new LatLng(1, 0)), 1);
        // Paris to London, about 343.5 km.
        assertEquals(343_556, GeoDistance.INSTANCE.haversineDistance(
                new LatLng(48.8566, 2.3522), new LatLng(51.5074, -0.1278)), 100);
        // A null point yields exactly 0 rather than an exception.
        assertEquals(0, GeoDistance.INSTANCE.haversineDistance((LatLng) null, new LatLng(1, 0)), 0);
        // The DoubleGeo overload must agree with the LatLng one for equal coordinates.
        assertEquals(111195, GeoDistance.INSTANCE.haversineDistance(new DoubleGeo(0, 0), new DoubleGeo(1, 0)), 1);
    }
}
