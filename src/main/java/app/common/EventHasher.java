package app.common;

import com.didichuxing.apollo.sdk.Apollo;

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

    /** The location reports go out while the remote toggle eskf_omega_upload_control is on. */
    public static boolean shouldUploadAlgoOmega() {
        return Apollo.getToggle(VdrConfig.ESKF_OMEGA_UPLOAD_CONTROL).allow();
    }

    public static boolean isEnabled() {
        return shouldUploadAlgoOmega();
    }

    public static boolean isEskfVersion() {
        return VdrConfig.eskfExpEnable;
    }
}
