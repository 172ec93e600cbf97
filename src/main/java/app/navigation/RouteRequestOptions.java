package app.navigation;

/**
 * Options of a route request.
 */
public class RouteRequestOptions {
}
