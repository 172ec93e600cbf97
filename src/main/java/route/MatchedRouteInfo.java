package route;

/**
 * What the navigation matched of the route.
 */
public class MatchedRouteInfo {
}
