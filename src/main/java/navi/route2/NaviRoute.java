package navi.route2;

import navi.route.RouteInfo;

/**
 * A route that the navigation offers: its id, its description and the route info of a route the engine
 * holds (null otherwise).
 */
public class NaviRoute {
    public final String routeId;
    public final String description;
    public RouteInfo routeInfo;

    public NaviRoute(String routeId, String description) {
        this.routeId = routeId;
        this.description = description;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getDescription() {
        return description;
    }
}
