// Stand-in for the map-setting SDK's navigation settings page (com.didi.map.setting.sdk.MapSettingNavigationActivity):
// the SDK's pages are not here, so it opens empty with the scene and source in its intent.
package com.didi.map.setting.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class MapSettingNavigationActivity extends Activity {
    public static void start(FragmentActivity activity, String from, boolean driver, int scene, boolean dark) {
        activity.startActivity(new Intent(activity, MapSettingNavigationActivity.class).putExtra("from", from).putExtra("scene", scene));
    }
}
