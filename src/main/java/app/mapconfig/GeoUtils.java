/*
 * Compares map points and measures distance between coordinates, as static helpers with no shared
 * state apart from two mutable constants. isSamePoi requires both POIs to pass thirtythreeoasgb()
 * and then compares their base_info coordinates exactly. isSameLatLngApprox uses isApproxEqual on
 * each axis instead. calcDistance returns a great-circle distance in the unit of EARTH_RADIUS.
 */
package app.mapconfig;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class GeoUtils {
    public static boolean isSamePoi(RpcPoi sourcePoi, RpcPoi targetPoi) {
        // Both POIs must be non-null and pass thirtythreeoasgb(). Otherwise the result is false,
        // even when the POIs are the same object.
        if (sourcePoi != null && sourcePoi.thirtythreeoasgb() && targetPoi != null && targetPoi.thirtythreeoasgb()) {
            RpcPoiBaseInfo sourceInfo = sourcePoi.base_info;
            RpcPoiBaseInfo targetInfo = targetPoi.base_info;
            return isSameLatLng(new LatLng(sourceInfo.lat, sourceInfo.lng), new LatLng(targetInfo.lat, targetInfo.lng));
        }
        return false;
    }

    public static boolean isSameLatLng(LatLng latLng, LatLng targetLatLng) {
        // Uses exact double equality, so coordinates that differ in the last bit count as
        // different. Use isSameLatLngApprox for tolerance.
        return  latLng != null && targetLatLng != null && latLng.latitude == targetLatLng.latitude && latLng.longitude == targetLatLng.longitude;
    }

    public static boolean isSameLatLngApprox(LatLng latLng, LatLng targetLatLng) {
        return latLng != null && targetLatLng != null && isApproxEqual(latLng.latitude, targetLatLng.latitude) && isApproxEqual(latLng.longitude, targetLatLng.longitude);
    }

    public static String getCoordType(MapVendor vendor) {
        // Only MapVendor.GOOGLE yields "wgs84". Every other vendor, and null, yields "gcj02".
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    public static boolean isApproxEqual(double a, double b) {
        // The bound is a float literal widened to double, so it is about 1e-5 rather than exactly.
        // For example, 39.900000 and 39.900009 differ by 9e-6 and count as equal.
        return Math.abs(a - b) <= 1.0E-5f;
    }

    /**
     * Neither constant is final, so assigning to them changes every later calcDistance result.
     */
    public static double EARTH_RADIUS = 6370693.5;

    public static double DEG_TO_RAD = 0.01745329252;

    // Great-circle distance by the spherical law of cosines
    public static double calcDistance(double frontLng, double frontLat, double latterLng, double latterLat) {

        // Longitude comes before latitude in the parameters. Swapping them still compiles but
        // gives a wrong distance.
        double frontLatRad = DEG_TO_RAD * frontLat;
        double latterLatRad = DEG_TO_RAD * latterLat;
        double lngDeltaRad = DEG_TO_RAD * frontLng - DEG_TO_RAD * latterLng;
        double cosValue = Math.sin(frontLatRad) * Math.sin(latterLatRad) + Math.cos(frontLatRad) * Math.cos(latterLatRad) * Math.cos(lngDeltaRad);
        // Rounding can push the cosine just past ±1, where Math.acos returns NaN. Identical points
        // give a value of 1 or a hair above it, which clamps to 1 and yields 0.
        if (cosValue > 1.0) {
            cosValue = 1.0;
        } else if (cosValue < -1.0) {
            cosValue = -1.0;
        }
        return EARTH_RADIUS * Math.acos(cosValue);
    }
}
