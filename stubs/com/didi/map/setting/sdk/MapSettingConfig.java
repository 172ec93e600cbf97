// Stand-in for the map-setting SDK's config of one scene (com.didi.map.setting.sdk.MapSettingConfig): no setting
// server here, so the scene is its own default, routes are on for it, every mode is on and a city's code is
// its numeric key.
package com.didi.map.setting.sdk;

import android.content.Context;

public class MapSettingConfig {
    public final int scene;

    public MapSettingConfig(Context context, int scene) {
        this.scene = scene;
    }

    public boolean isRouteEnabledFor(int type) {
        return type == scene;
    }

    public int getDefaultScene() {
        return scene;
    }

    public boolean isModeEnabled(int mode, String cityKey) {
        return true;
    }

    public int getCityCode(String cityKey) {
        try {
            return Integer.parseInt(cityKey);
        } catch (NumberFormatException notACode) {
            return 0;
        }
    }
}
