package navigation.route;

/**
 * A node of a route (RoutePoi), as RouteInfo lists them.
 */
public interface RouteNode {
}
