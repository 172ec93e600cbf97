// Stand-in for the navigation SDK's obfuscated projection helper
// (com.didi.hawiinav.common.utils.thirtythreekztzbgcye_2): a point in degrees to Web Mercator metres (x in
// longitude, y in latitude) and back.
package com.didi.hawiinav.common.utils;

import com.didi.map.outer.model.LatLng;

import geo.MercatorPoint;

public final class thirtythreekztzbgcye_2 {
    private static final double R = 6378137.0;

    private thirtythreekztzbgcye_2() {
    }

    public static MercatorPoint thirtythreeiwwumcca(LatLng latLng) {
        MercatorPoint m = new MercatorPoint();
        m.longitude = Math.toRadians(latLng.longitude) * R;
        m.latitude = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latLng.latitude) / 2)) * R;
        return m;
    }

    public static LatLng toLatLng(double mercatorLatitude, double mercatorLongitude) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(mercatorLatitude / R)) - Math.PI / 2),
                Math.toDegrees(mercatorLongitude / R));
    }
}
