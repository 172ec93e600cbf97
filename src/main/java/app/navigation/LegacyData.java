package app.navigation;

/**
 * Data of the older route callback.
 */
public class LegacyData {
}
