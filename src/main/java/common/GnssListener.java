package common;

/**
 * Receives each GNSS measurements event as text.
 */
public interface GnssListener {
    void onGnssEvent(String eventArgs);
}
