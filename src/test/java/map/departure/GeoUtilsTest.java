package map.departure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;

import org.junit.Test;

public class GeoUtilsTest {

    @Test
    public void nearAndSamePointsAndDistance() {
        LatLng a = new LatLng(39.9087, 116.3975);
        LatLng b = new LatLng(39.908701, 116.3975);
        assertTrue(GeoUtils.isNear(a, b));
        assertFalse(GeoUtils.isSamePoint(a, b));
        assertFalse(GeoUtils.isNear(a, new LatLng(39.90875, 116.3975)));
        assertFalse(GeoUtils.isNear(a, null));

        // One degree of latitude on a 6370693.5 m sphere. For one point twice the cosine rounds
        // just past 1 here, which must give 0, not NaN.
        assertEquals(111189.6, GeoUtils.calculateDistance(116, 39, 116, 40), 1);
        assertEquals(0, GeoUtils.calculateDistance(116, 0.2, 116, 0.2), 1e-3);
    }
}
