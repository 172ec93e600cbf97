package segment;

/**
 * The route segment in focus.
 */
public class FocusedSegment {
}
