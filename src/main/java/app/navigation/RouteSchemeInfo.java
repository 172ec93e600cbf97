package app.navigation;

/**
 * The route scheme of the navigation.
 */
public class RouteSchemeInfo {
}
