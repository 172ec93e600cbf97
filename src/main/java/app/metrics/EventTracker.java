/*
 * Sends analytics events through Omega.trackEvent; trackEvent wraps a single key and value in a
 * new map and passes it to sendEvent.
 */
package app.metrics;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报
 */
public final class EventTracker {
    public static final String PLATFORM_ANDROID = "android";
    
    public static void trackEvent(String eventName, String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        sendEvent(eventName, map);
    }
    
    public static void sendEvent(String evenName, Map<String, Object> params) {
        Omega.trackEvent(evenName, params);
    }
}
