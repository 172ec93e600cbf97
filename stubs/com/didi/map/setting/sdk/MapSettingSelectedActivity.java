// Stand-in for the map-setting SDK's selected-settings page (com.didi.map.setting.sdk.MapSettingSelectedActivity):
// the SDK's pages are not here, so it opens empty with the scene and source in its intent.
package com.didi.map.setting.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class MapSettingSelectedActivity extends Activity {
    public static void start(FragmentActivity activity, boolean driver, String from, boolean dark, int scene) {
        activity.startActivity(new Intent(activity, MapSettingSelectedActivity.class).putExtra("from", from).putExtra("scene", scene));
    }
}
