package app.common;

/**
 * Event gates for the location reports.
 */
public final class EventHasher {
    private EventHasher() {
    }

    /** The event id's string hash; 0 for null. */
    public static long hash(String eventId) {
        return eventId == null ? 0 : eventId.hashCode();
    }

    public static boolean isEskfVersion() {
        return VdrConfig.eskfExpEnable;
    }
}
