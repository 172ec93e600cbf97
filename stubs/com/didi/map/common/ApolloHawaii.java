// Stand-in for the map SDK's URL switches (com.didi.map.common.ApolloHawaii): a navigation base URL set in
// the app's settings "net_settings" under nav_base_url is used, as the SDK's test host, for every navigation
// URL; with none set the URLs keep their built-in hosts. The enlarge-picture test host is never switched on.
package com.didi.map.common;

import android.content.Context;

import app.assistant.ContextHolder;
import storage.PreferenceUtil;

public final class ApolloHawaii {
    public static final String KEY_NAV_BASE_URL = "nav_base_url";

    private ApolloHawaii() {
    }

    public static boolean isUseTestUrl() {
        return !getTestUrlIP().isEmpty();
    }

    /** The navigation base URL of the settings, or "". */
    public static String getTestUrlIP() {
        Context context = ContextHolder.getAppContext();
        String url = context == null ? null : PreferenceUtil.getString(context, KEY_NAV_BASE_URL);
        return url == null ? "" : url;
    }

    public static boolean isUseTestUrlEnlargeV4() {
        return false;
    }
}
