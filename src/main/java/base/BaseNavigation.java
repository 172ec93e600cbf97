package base;

/**
 * Base of the navigation control API (NavigationApi).
 */
public interface BaseNavigation {
}
