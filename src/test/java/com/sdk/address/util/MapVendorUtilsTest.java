/*
 * Checks the per-vendor lookups in MapVendorUtils (vendor code and coordinate type), its distance
 * between two points, and the padding it returns for a null argument.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapVendorUtilsTest {

    @Test
    public void vendorCodesCoordinatesAndDistance() {
        assertEquals("tmap", MapVendorUtils.getVendorCode(MapVendor.TENCENT));
        assertEquals("dmap", MapVendorUtils.getVendorCode(MapVendor.DIDI));
        // A vendor that has no code maps to an empty string, not null.
        assertEquals("", MapVendorUtils.getVendorCode(MapVendor.DMAP_ONLY));
        assertEquals("wgs84", MapVendorUtils.getCoordType(MapVendor.GOOGLE));
        assertEquals("gcj02", MapVendorUtils.getCoordType(MapVendor.TENCENT));
        // Ellipsoid distance of one degree of latitude near 40 degrees north: about 111 km.
        assertEquals(111_000, MapVendorUtils.distanceMeters(new LatLng(39.5, 116), new LatLng(40.5, 116)), 200);
        // A null argument still yields a padding, whose bottom is 200.
        assertEquals(200, MapVendorUtils.getMapPadding(null).bottom);
    }
}
