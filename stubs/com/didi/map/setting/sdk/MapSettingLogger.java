// Stand-in for the map-setting SDK's log (com.didi.map.setting.sdk.MapSettingLogger): android.util.Log.
package com.didi.map.setting.sdk;

import android.util.Log;

public final class MapSettingLogger {
    private MapSettingLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
