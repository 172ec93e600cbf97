package guide;

/**
 * Route guidance: RouteSource.
 */
public class RouteSource {
}
