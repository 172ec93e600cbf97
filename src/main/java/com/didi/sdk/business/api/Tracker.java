package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event tracking: each event goes to the analytics SDK with its attributes plus the
 * common params set by putParam.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private final Map<String, Object> commonParams = new HashMap<>();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public static Tracker get() {
        return INSTANCE;
    }

    /** The settings are not kept: events go straight to the analytics SDK. */
    public void init(ServiceBuilder serviceBuilder) {
    }

    public synchronized void putParam(String key, Object value) {
        commonParams.put(key, value);
    }

    public synchronized void trackEvent(String eventId, Map<String, ?> params) {
        Map<String, Object> attrs = new HashMap<>(commonParams);
        if (params != null) {
            attrs.putAll(params);
        }
        Omega.trackEvent(eventId, attrs);
    }

    /** A non-empty label goes along as the attribute "label". */
    public void trackEvent(String eventId, String label, Map<String, ?> params) {
        Map<String, Object> attrs = params == null ? new HashMap<>() : new HashMap<>(params);
        if (label != null && !label.isEmpty()) {
            attrs.put("label", label);
        }
        trackEvent(eventId, attrs);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackSimpleEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public void trackException(String name, Throwable e) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("name", name);
        attrs.put("exception", String.valueOf(e));
        trackEvent("app_exception", attrs);
    }
}
