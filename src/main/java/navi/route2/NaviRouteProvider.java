package navi.route2;

import java.util.List;

import navicore.RouteTypes;
import naviroute.RouteData;

/**
 * The routes of the navigation and their figures, by route id (MultiRouteMarker).
 */
public interface NaviRouteProvider {
    RouteData getCurrentRoute();

    List<NaviRoute> getRouteList();

    int getRouteEventCount(long routeId);

    /** The route's eta in seconds. */
    long getRouteIndex(long routeId);

    long getRouteDistance(long routeId);

    /** The route's traffic light count. */
    int getRouteStatus(long routeId);

    /** The route's jam score. */
    int getRouteLevel(long routeId);

    String getRouteDesc(long routeId);

    List<RouteTypes.MarkerSection> getRouteSections(long routeId);

    boolean isChargeRoute(long routeId);
}
