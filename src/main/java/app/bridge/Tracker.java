/*
 * Records screen views and category/action events, the latter optionally with a map of extra
 * parameters.
 */
package app.bridge;

import java.util.Map;

public interface Tracker {
    void trackScreen(String name);
    void trackEvent(String category, String action);
    void trackEvent(String category, String action, Map<String,Object> params);
}
