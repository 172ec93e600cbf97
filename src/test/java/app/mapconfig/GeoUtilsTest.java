/*
 * Checks GeoUtils' point comparisons and distance: isSamePoi needs exactly equal coordinates,
 * isSameLatLngApprox allows a gap of under 0.00001 degrees, and calcDistance gives metres.
 */
package app.mapconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;

public class GeoUtilsTest {

    /**
     * Wraps a latitude and longitude in an RpcPoi through its base info.
     */
    static RpcPoi poi(double lat, double lng) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lat = lat;
        info.lng = lng;
        return new RpcPoi(info);
    }

    @Test
    public void samePoiIsTheExactPointAndNearIsWithinOneHundredThousandthOfADegree() {
        assertTrue(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.9, 116.4)));
        assertFalse(GeoUtils.isSamePoi(poi(39.9, 116.4), poi(39.900001, 116.4)));
        // An RpcPoi with no base info is not the same as a point at 0, 0.
        assertFalse(GeoUtils.isSamePoi(new RpcPoi(), poi(0, 0)));
        // Points 0.000009 degrees apart on both axes count as the same; 0.00002 apart do not.
        assertTrue(GeoUtils.isSameLatLngApprox(new LatLng(39.9, 116.4), new LatLng(39.900009, 116.400009)));
        assertFalse(GeoUtils.isSameLatLngApprox(new LatLng(39.9, 116.4), new LatLng(39.90002, 116.4)));
    }

    @Test
    public void oneDegreeOfLongitudeOnTheEquatorIsAbout111Km() {
        // calcDistance takes longitude first: (0,0) to (1,0) is one degree of longitude on the
        // equator, about 111190 m within 10 m.
        assertEquals(111190, GeoUtils.calcDistance(0, 0, 1, 0), 10);
        assertEquals(0, GeoUtils.calcDistance(116.4, 39.9, 116.4, 39.9), 1);
    }
}
