package navigation;

/**
 * Hears over-speed events.
 */
public interface OverSpeedListener {
}
