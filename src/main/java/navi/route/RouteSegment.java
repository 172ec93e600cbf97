/*
 * Mutable segment record with endpoints, an index range, a traffic state, and speed limit and
 * duration defaulting to zero.
 */
package navi.route;

import com.didi.map.outer.model.LatLng;

public class RouteSegment {
    public LatLng from;
    public LatLng to;
    public int speedLimit = 0;
    public int trafficState;
    public int duration = 0;
    public int startIndex;
    public int endIndex;
}
