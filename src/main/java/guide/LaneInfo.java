package guide;

/**
 * Route guidance: LaneInfo.
 */
public class LaneInfo {
}
