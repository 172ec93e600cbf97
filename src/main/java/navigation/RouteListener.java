package navigation;

/**
 * Hears route events of the navigation engine.
 */
public interface RouteListener {
}
