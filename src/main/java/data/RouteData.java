/*
 * Holds the route data types as static nested classes; the private constructor stops the holder
 * itself from being created.
 */
package data;

/**
 * The navigation engine's route data types.
 */
public final class RouteData {
    private RouteData() {
    }

    public static class Summary {
    }

    public static class Setting {
    }

    public static class Segment {
    }

    public static class Event {
    }

    public static class Region {
    }

    public static class Info {
    }
}
