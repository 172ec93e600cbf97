// Stand-in for the map-setting SDK's manager (com.didi.map.setting.sdk.MapSettingManager): whether the map
// settings are on, from the settings "map_settings" (key enabled, on unless set off).
package com.didi.map.setting.sdk;

import android.content.Context;

public final class MapSettingManager {
    private final Context context;

    private MapSettingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MapSettingManager of(Context context) {
        return new MapSettingManager(context);
    }

    public boolean isEnabled() {
        return context.getSharedPreferences(MapSettingBase.SETTINGS, Context.MODE_PRIVATE).getBoolean("enabled", true);
    }
}
