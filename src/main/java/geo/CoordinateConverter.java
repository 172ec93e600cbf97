package geo;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;

/**
 * A map point as the route matcher's integer point: x is the longitude and y the latitude, in
 * millionths of a degree.
 */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    public static Point convert(LatLng latLng) {
        return new Point((int) Math.round(latLng.longitude * 1e6), (int) Math.round(latLng.latitude * 1e6));
    }

    public static LatLng toLatLng(Point point) {
        return new LatLng(point.y / 1e6, point.x / 1e6);
    }
}
