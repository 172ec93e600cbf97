// Stand-in for the analytics SDK's event record (com.didichuxing.omega.sdk.common.record.Event): an
// event id with its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        attrs.putAll(values);
    }

    /** Adds "net_type": the active network's type name, or "none". */
    public void putNetType() {
        Application app = ActivityThread.currentApplication();
        ConnectivityManager cm = app == null ? null
                : (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        putAttr("net_type", info == null ? "none" : info.getTypeName());
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
