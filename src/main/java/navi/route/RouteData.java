/*
 * Mutable route record holding name, points, segments, named sections, passed and via points,
 * route ids, a ready flag and indices.
 */
package navi.route;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public static final int INVALID_INDEX = -1;
    public String routeName;
    public ArrayList<LatLng> routePoints;
    /**
     * Unlike the list fields below, this and routePoints start null until assigned.
     */
    public ArrayList<RouteSegment> segments;
    public ArrayList<RouteSectionWithName> sections = new ArrayList<>();
    public ArrayList<LatLng> passedPoints = new ArrayList<>();
    public ArrayList<LatLng> viaPoints = new ArrayList<>();
    public ArrayList<Long> routeIds = new ArrayList<>();
    public boolean ready = false;
    public int routeIndex;
    /**
     * Starts at -1, equal to INVALID_INDEX.
     */
    public int selectedIndex = -1;
    public LatLng anchorPoint = null;
    public int passedCount = 0;
    public int routeSeq = 0;
}
