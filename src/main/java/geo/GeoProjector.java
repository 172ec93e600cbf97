/*
 * Shifts a WGS-84 longitude and latitude into GCJ-02 by adding an offset. project builds two sums
 * of polynomial and sine terms around a centre of 105°E, 35°N. It then divides each sum by the
 * ellipsoid's radius of curvature at that latitude, scaled by π/180, to turn metres into degrees.
 * Nothing is kept between calls.
 */
package geo;

/**
 * WGS-84 to GCJ-02, the public offset formula used by the maps of mainland China. Points outside
 * China's bounding box are returned unchanged.
 */
public final class GeoProjector {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private GeoProjector() {
    }

    /** Returns {longitude, latitude} in GCJ-02. */
    public static double[] project(double lon, double lat) {
        // The box test runs first, so points outside it get no offset at all. The bounds are
        // strict comparisons, so a point exactly on an edge is still shifted.
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lon, lat};
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + waves(x) + (20.0 * sin(y) + 40.0 * sin(y / 3.0)) * 2.0 / 3.0
                + (160.0 * sin(y / 12.0) + 320.0 * sin(y / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + waves(x) + (20.0 * sin(x) + 40.0 * sin(x / 3.0)) * 2.0 / 3.0
                + (150.0 * sin(x / 12.0) + 300.0 * sin(x / 30.0)) * 2.0 / 3.0;
        double radLat = Math.toRadians(lat);
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // The latitude sum is divided by the meridian radius A(1−EE)/(1−EE·sin²φ)^1.5 times π/180.
        // The longitude sum below uses the parallel's radius A/√(1−EE·sin²φ)·cos φ instead.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lon + dLon, lat + dLat};
    }

    private static double waves(double x) {
        return (20.0 * sin(6.0 * x) + 20.0 * sin(2.0 * x)) * 2.0 / 3.0;
    }

    /** sin(v·π). */
    private static double sin(double v) {
        return Math.sin(v * Math.PI);
    }
}
