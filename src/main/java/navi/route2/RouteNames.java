/*
 * Recognises the built-in route labels and swaps them for a current-route label or a second-route
 * label.
 */
package navi.route2;

public class RouteNames {
    public static final String routeThree = "路线三";
    public static final String routeOne = "路线一";
    public static final String candidateLabel = "备选";
    public static final String currentRouteLabel = "当前路线";
    public static final String routeTwo = "路线二";

    /**
     * A null name matches none of the three fixed names, so it reaches contains and throws.
     */
    public static boolean isRouteName(String name) {
        return routeOne.equals(name) || routeTwo.equals(name) || routeThree.equals(name) || name.contains(candidateLabel);
    }

    public static String normalizeRouteName(boolean isCurrentRoute, int index, String originalName) {
        if (isRouteName(originalName)) {
            // A non-current route with an index below 3 becomes 路线二, and any other keeps its name.
            return isCurrentRoute ? currentRouteLabel : (index < 3 ? routeTwo : originalName);
        }
        return originalName;
    }
}
