package traffic;

/**
 * The traffic status of a stretch of route.
 */
public class TrafficStatus {
}
