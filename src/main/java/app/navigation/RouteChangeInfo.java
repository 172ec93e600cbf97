package app.navigation;

/**
 * What changed in a route change.
 */
public class RouteChangeInfo {
}
