/*
 * Maps a map vendor to a short code and a coordinate-system name, measures distance between two
 * points, and sizes the bottom map padding.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapPadding;
import com.didi.sdk.util.SystemUtil;

public class MapVendorUtils {
    public static String getVendorCode(MapVendor map) {
        // Switching on an enum calls ordinal(), so a null map throws NullPointerException; vendors
        // not listed give the empty string.
        switch (map) {
            case AMAP:
                return "amap";
            case TENCENT:
                return "tmap";
            case GOOGLE:
                return "gmap";
            case DIDI:
                return "dmap";
            default:
                return "";
        }
    }

    public static String getCoordType(MapVendor mapVendor) {
        // Only GOOGLE gets wgs84; every other value, null included, gets gcj02.
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    public static double distanceMeters(LatLng location, LatLng latLng) {
        float[] distance = new float[1];
        // Location.distanceBetween writes the distance in metres into element 0, so an array of
        // one element is enough.
        Location.distanceBetween(location.latitude, location.longitude, latLng.latitude, latLng.longitude, distance);
        return distance[0];
    }

    public static MapPadding getMapPadding(Context ctx) {
        if (ctx == null) {
            return new MapPadding(0, 0, 0, 200);
        }
        // The bottom padding is 22% of screen height, so 2400 px gives 528. When ctx is null, a
        // fixed 200 is used instead.
        return new MapPadding(0, 0, 0, (int) (SystemUtil.getScreenHeight() * 0.22d));
    }
}
