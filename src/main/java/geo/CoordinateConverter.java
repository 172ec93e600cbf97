package geo;

/**
 * WGS-84 to GCJ-02 for a fix with altitude; the altitude is not changed by the offset.
 */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    /** Returns {longitude, latitude, altitude}. */
    public static double[] convert(double lon, double lat, double altitude) {
        double[] lonLat = GeoProjector.project(lon, lat);
        return new double[]{lonLat[0], lonLat[1], altitude};
    }
}
