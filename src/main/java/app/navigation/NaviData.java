package app.navigation;

/**
 * Data that the navigation reports through its callback.
 */
public class NaviData {
}
