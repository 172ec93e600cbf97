// Stand-in for the navigation engine's route data (naviroute.RouteData): a route by id.
package naviroute;

public class RouteData {
    private final String routeId;

    public RouteData(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }
}
