// Stand-in for the map SDK's URL switches (com.didi.map.common.ApolloHawaii): a navigation base URL set in
// the app's settings "net_settings" under nav_base_url is used, as the SDK's test host, for every navigation
// URL; with none set the URLs keep their built-in hosts. The enlarge-picture test host is never switched on.
package com.didi.map.common;

import android.content.Context;

import app.assistant.ContextHolder;
import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;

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
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(SettingsNetInitCallBack.SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_NAV_BASE_URL, "");
    }

    public static boolean isUseTestUrlEnlargeV4() {
        return false;
    }
}
