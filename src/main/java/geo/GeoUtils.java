package geo;

import com.didi.map.outer.model.LatLng;

/**
 * Distance in metres between two map points.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    public static double distanceBetween(LatLng a, LatLng b) {
        return DistanceUtil.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
