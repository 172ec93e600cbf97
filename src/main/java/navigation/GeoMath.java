/*
 * Planar angle helpers for map points: bearing turns a coordinate difference into a compass-style
 * angle, and angleDelta and unwrapAngle keep two bearings comparable across the 0/360 seam.
 */
package navigation;

import com.didi.map.outer.model.LatLng;

public class GeoMath {

    /**
     * 两点的Bearing计算
     *
     */
    public static float bearing(LatLng p1, LatLng p2) {
        if (p1 != null && p2 != null) {
            double deltaX = p2.longitude - p1.longitude;
            double deltaY = p2.latitude - p1.latitude;
            // Longitude is used as x and latitude as y. 90 minus the atan2 angle in degrees gives
            // clockwise-from-north: due east is 90 and due west is -90, so results span -180 to
            // 270.
            return (float) (90 - Math.atan2(deltaY, deltaX) / Math.PI * 180);
        } else {
            return 0;
        }
    }

    /**
     * BearingA和BearingB的角度差，归到-180到180之间
     *
     */
    public static float angleDelta(float bearingA, float bearingB) {
        float diff = bearingA - bearingB;
        // One correction each way suits inputs within 0..360, e.g. 10 - 350 = -340 becomes 20.
        if (diff < -180.0) {
            diff += 360;
        }
        if (diff > 180.0) {
            diff -= 360.0;
        }
        return diff;
    }

    /**
     * from比to大180以上时，to加360
     *
     */
    public static float unwrapAngle(float from, float to) {
        if ((from - to) > 180.0) {
            to += 360.0;
        }
        return to;
    }
}
