package info;

/**
 * What the engine matched of the route.
 */
public class RouteMatchInfo {
}
