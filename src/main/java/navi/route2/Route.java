package navi.route2;

/**
 * A route of the navigation engine.
 */
public class Route {
}
