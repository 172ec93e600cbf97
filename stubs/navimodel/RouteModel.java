// Stand-in for the navigation engine's route model (navimodel.RouteModel); the app only names its detail type.
package navimodel;

public final class RouteModel {
    private RouteModel() {
    }

    public static class RouteDetail {
    }
}
