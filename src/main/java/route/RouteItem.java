package route;

/**
 * One route of the navigation engine.
 */
public class RouteItem {
}
