package geo;

/**
 * Distance in metres between two points given in degrees (the spherical law of cosines of
 * map.departure.GeoUtils).
 */
public final class DistanceUtil {
    private DistanceUtil() {
    }

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return map.departure.GeoUtils.calculateDistance(lng1, lat1, lng2, lat2);
    }
}
