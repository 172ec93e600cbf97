package app.navigation;

/**
 * Hears the distance of a whole navigation route (NaviRouteProvider.requestNaviRouteDistance).
 */
public interface RouteDistanceListener {
    /** The route's distance in metres, or -1 when it has none. */
    void onRouteDistance(int distanceMeters);
}
