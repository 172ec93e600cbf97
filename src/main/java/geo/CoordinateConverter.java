package geo;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;

/**
 * WGS-84 to GCJ-02 for a fix with altitude (the altitude is not changed by the offset); and a map point
 * as the route matcher's integer point: x is the longitude and y the latitude, in millionths of a degree.
 */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    /** Returns {longitude, latitude, altitude}. */
    public static double[] convert(double lon, double lat, double altitude) {
        double[] lonLat = GeoProjector.project(lon, lat);
        return new double[]{lonLat[0], lonLat[1], altitude};
    }

    public static Point convert(LatLng latLng) {
        return new Point((int) Math.round(latLng.longitude * 1e6), (int) Math.round(latLng.latitude * 1e6));
    }

    public static LatLng toLatLng(Point point) {
        return new LatLng(point.y / 1e6, point.x / 1e6);
    }
}
