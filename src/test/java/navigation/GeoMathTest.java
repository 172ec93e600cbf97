/*
 * Checks that GeoMath.bearing gives compass degrees from north, with west as -90 and 0 for a null
 * origin, and that angleDelta wraps a difference into the half circle.
 */
package navigation;

import static org.junit.Assert.assertEquals;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;

public class GeoMathTest {

    @Test
    public void bearingPointsByCompass() {
        LatLng origin = new LatLng(30, 120);
        assertEquals(0, GeoMath.bearing(origin, new LatLng(31, 120)), 1e-4);
        assertEquals(90, GeoMath.bearing(origin, new LatLng(30, 121)), 1e-4);
        assertEquals(180, GeoMath.bearing(origin, new LatLng(29, 120)), 1e-4);
        assertEquals(-90, GeoMath.bearing(origin, new LatLng(30, 119)), 1e-4);
        assertEquals(0, GeoMath.bearing(null, origin), 0);
    }

    @Test
    public void angleDeltaWrapsIntoHalfCircle() {
        // 350 minus 10 is 340, which wraps to -20; 10 minus 350 wraps to 20.
        assertEquals(-20, GeoMath.angleDelta(350, 10), 1e-4);
        assertEquals(20, GeoMath.angleDelta(10, 350), 1e-4);
        assertEquals(30, GeoMath.angleDelta(100, 70), 1e-4);
    }
}
