// Stand-in for the remote-toggle SDK's entry point (com.didichuxing.apollo.sdk.Apollo): toggles answer
// from a local settings map that the app or a test fills with setToggle; an unknown toggle is off (or
// the default its caller gives) and has no params, so params fall back to the callers' defaults.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {
    private static final Map<String, IToggle> toggles = new ConcurrentHashMap<>();
    private static final List<OnToggleStateChangeListener> listeners = new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    /** Sets a toggle on or off with its experiment params (null: none), then tells the listeners. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        toggles.put(name, toggle(allow, params == null ? new JSONObject() : new JSONObject(params)));
        for (OnToggleStateChangeListener listener : listeners) {
            listener.onStateChanged();
        }
    }

    /** Forgets every toggle set so far. */
    public static void clear() {
        toggles.clear();
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** An unknown toggle answers defaultAllow. */
    public static IToggle getToggle(String name, boolean defaultAllow) {
        IToggle toggle = name == null ? null : toggles.get(name);
        return toggle != null ? toggle : toggle(defaultAllow, new JSONObject());
    }

    public static IToggle thirtythreehyzhxl(String name) {
        return getToggle(name);
    }

    public static IToggle thirtythreegbkewe(String name, boolean defaultAllow) {
        return getToggle(name, defaultAllow);
    }

    /** Adds a listener told of each change of the settings. */
    public static void thirtythreeoasgb(OnToggleStateChangeListener listener) {
        listeners.add(listener);
    }

    private static IToggle toggle(final boolean allow, final JSONObject params) {
        final IExperiment experiment = new IExperiment() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T getParam(String key, T defaultValue) {
                Object value;
                if (!params.has(key)) {
                    value = defaultValue;
                } else if (defaultValue instanceof String) {
                    value = params.optString(key, (String) defaultValue);
                } else if (defaultValue instanceof Integer) {
                    value = params.optInt(key, (Integer) defaultValue);
                } else if (defaultValue instanceof Long) {
                    value = params.optLong(key, (Long) defaultValue);
                } else if (defaultValue instanceof Float) {
                    value = (float) params.optDouble(key, (Float) defaultValue);
                } else if (defaultValue instanceof Double) {
                    value = params.optDouble(key, (Double) defaultValue);
                } else if (defaultValue instanceof Boolean) {
                    value = params.optBoolean(key, (Boolean) defaultValue);
                } else {
                    value = params.opt(key);
                }
                return (T) value;
            }

            @Override
            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                try {
                    json.put("params", params);
                } catch (org.json.JSONException ignored) {
                }
                return json;
            }
        };
        return new IToggle() {
            @Override
            public boolean allow() {
                return allow;
            }

            @Override
            public IExperiment getExperiment() {
                return experiment;
            }
        };
    }
}
