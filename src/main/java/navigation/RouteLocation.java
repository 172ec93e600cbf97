package navigation;

/**
 * A location as route guidance reads it; speed is in metres per second.
 */
public class RouteLocation {
    public float speed;
}
