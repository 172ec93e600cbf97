// Stand-in for the navigation engine's native matcher (com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI):
// snaps a point to the nearest segment of a route section in plane coordinates; no native library.
package com.didi.hawiinav.core.engine.car;

import android.graphics.Point;

import java.util.List;

import geo.CoordinateConverter;
import match.MatchResult;

public final class PassengerCarEngineJNI {
    private PassengerCarEngineJNI() {
    }

    /**
     * Fills result with the snapped point, the index of the segment's first point and the distance from
     * it; returns that index, or -1 (result untouched) for a section of fewer than two points.
     */
    public static long matchWithPointToSection(List<Point> section, Point point, MatchResult result) {
        if (section == null || section.size() < 2 || point == null) {
            return -1;
        }
        double[] xs = new double[section.size()];
        double[] ys = new double[section.size()];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = section.get(i).x;
            ys[i] = section.get(i).y;
        }
        double[] snap = project(xs, ys, point.x, point.y);
        result.index = (int) snap[0];
        result.point = CoordinateConverter.toLatLng(new Point((int) Math.round(snap[1]), (int) Math.round(snap[2])));
        result.offset = snap[3];
        return result.index;
    }

    /**
     * The nearest point of the polyline to (x, y): {segment index, x, y, distance from the segment's first
     * point, distance to (x, y)}.
     */
    public static double[] project(double[] xs, double[] ys, double x, double y) {
        double[] best = null;
        for (int i = 0; i + 1 < xs.length; i++) {
            double dx = xs[i + 1] - xs[i];
            double dy = ys[i + 1] - ys[i];
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - xs[i]) * dx + (y - ys[i]) * dy) / len2));
            double px = xs[i] + t * dx;
            double py = ys[i] + t * dy;
            double dist = Math.hypot(x - px, y - py);
            if (best == null || dist < best[4]) {
                best = new double[]{i, px, py, t * Math.sqrt(len2), dist};
            }
        }
        return best;
    }
}
