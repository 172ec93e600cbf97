package navigation;

/**
 * A route query of the navigation engine and its result.
 */
public class RouteQuery {
    public static class Result {
    }
}
