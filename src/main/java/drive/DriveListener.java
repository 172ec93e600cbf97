package drive;

/**
 * Hears the drive's events from the navigation engine.
 */
public interface DriveListener {
}
