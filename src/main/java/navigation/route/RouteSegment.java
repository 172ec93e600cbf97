/*
 * Plain data holder for one route segment: start and end points, timing, count, length, lane, turn
 * code and label, plus state and level constants. It has no behaviour, and values are set directly
 * on its public fields.
 */
package navigation.route;

import com.didi.map.core.point.GeoPoint;

/**
 * 路线分段段信息
 */
public class RouteSegment {

    public int level;
    public int priority;
    public int time;
    public int count;
    public int mode;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int lane;
    public String label;
    public int turnCode;
    public int length;
    public long timestamp;

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;

    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
}
