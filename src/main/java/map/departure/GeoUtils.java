/*
 * Coordinate helpers for the departure logic: a tolerance-based and an exact point comparison,
 * plus a great-circle distance on a sphere of EARTH_RADIUS.
 */
package map.departure;

import com.didi.common.map.model.LatLng;

public class GeoUtils {
    public static double EARTH_RADIUS = 6370693.5D;

    /**
     * Each axis is compared separately in degrees; e.g. latitudes 39.900000 and 39.900008 differ
     * by 0.000008, within the 0.00001 tolerance, so with matching longitudes the points count as
     * near.
     */
    public static boolean isNear(LatLng geo1, LatLng geo2) {
        return geo1 != null && geo2 != null && isNearlyEqual(geo1.latitude, geo2.latitude) && isNearlyEqual(geo1.longitude,
                geo2.longitude);
    }

    public static double DEG_TO_RAD = 0.01745329252D;


    public static boolean isNearlyEqual(double num1, double num2) {
        return Math.abs(num1 - num2) <= 0.00001f;
    }

    public static boolean isSamePoint(LatLng geo1, LatLng geo2) {
        return geo1 != null && geo2 != null && geo1.latitude == geo2.latitude && geo1.longitude == geo2.longitude;
    }

    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = lat1 * DEG_TO_RAD;
        double radLat2 = lat2 * DEG_TO_RAD;
        // Spherical law of cosines on radian values; note the parameters take longitude before
        // latitude.
        double acosVal = Math.sin(radLat1) * Math.sin(radLat2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.cos(lng1 * DEG_TO_RAD - lng2 * DEG_TO_RAD);
        // Rounding can push the cosine slightly past ±1, where Math.acos returns NaN; clamping
        // lets identical points yield a distance of 0.
        if (acosVal > 1.0) {
            acosVal = 1.0;
        } else if (acosVal < -1.0) {
            acosVal = -1.0;
        }
        return EARTH_RADIUS * Math.acos(acosVal);
    }
}
