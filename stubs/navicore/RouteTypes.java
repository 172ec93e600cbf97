// Stand-in for the navigation engine's route types (navicore.RouteTypes); the app only names them.
package navicore;

public final class RouteTypes {
    private RouteTypes() {
    }

    public static class MarkerSection {
    }

    public static class RouteBound {
    }

    public static class RouteSummary {
    }

    public static class RouteAlternative {
    }

    public static class RouteSegment {
    }

    public static class RouteSnapshot {
    }
}
