/*
 * Static helpers that send exposure and click events for state-detection action items to the SDK
 * Tracker, each carrying the item's type and id.
 */
package tracking;

import com.didi.sdk.business.api.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Exposure and click events of the state-detection action items.
 */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static void trackExposure(int type, Object id) {
        Tracker.getInstance().trackEvent("hh_state_detection_action_sw", attrs(type, id));
    }

    /**
     * Behaves exactly like trackExposure, so both send the same exposure event.
     */
    public static void trackExpose(int type, Object id) {
        trackExposure(type, id);
    }

    public static void trackClick(int type, Object id, String text) {
        Map<String, Object> attrs = attrs(type, id);
        // Clicks add the text to the same type and id attributes.
        attrs.put("text", text);
        Tracker.getInstance().trackEvent("hh_state_detection_action_ck", attrs);
    }

    private static Map<String, Object> attrs(int type, Object id) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("type", type);
        attrs.put("id", id);
        return attrs;
    }
}
