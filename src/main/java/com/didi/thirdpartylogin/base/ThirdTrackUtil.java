/*
 * Collects an event name, optional extra text and parameters, then hands them to
 * ThirdPartyLoginManager.trackEvent.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {

    public String eventName;
    public String extra;
    public Map<String, Object> params;

    public ThirdTrackUtil(String eventName) {
        this.eventName = eventName;
        params = new HashMap<>();
    }

    public ThirdTrackUtil(String eventName, String extra) {
        this.eventName = eventName;
        this.extra = extra;
        params = new HashMap<>();
    }

    public ThirdTrackUtil addParam(String key, Object object) {
        // Empty keys and null values are skipped silently. Returning this lets calls chain.
        if (params != null && !TextUtils.isEmpty(key) && object != null) {
            params.put(key, object);
        }
        return this;
    }

    public void track(final AbsThirdPartyLoginBase base) {
        // The map is passed on as it is and read later on a background thread, so later addParam
        // calls can reach a pending event.
        ThirdPartyLoginManager.trackEvent(base, eventName, extra, params);
    }
}
