package app.navigation;

/**
 * Supplies the latest location to the navigation.
 */
public interface LatestLocationListener {
}
