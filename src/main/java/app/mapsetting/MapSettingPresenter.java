/*
 * Adapts the map setting base class to the MapSettingStore contract for one scene. The constructor
 * builds config and helper from the application context and the scene. Config-backed queries fall
 * back to false or 0 when config is null. Driver details are merged into the setting parameter,
 * stored back, and followed by notifyChanged. Opening settings picks one of two activities by
 * type, passing the scene along.
 */
package app.mapsetting;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingBase;
import com.didi.map.setting.sdk.MapSettingConfig;
import com.didi.map.setting.sdk.MapSettingLogger;
import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.map.setting.sdk.MapSettingSelectedActivity;

import settinghelper.MapSettingHelper;
import settingparam.MapSettingParam;

public class MapSettingPresenter extends MapSettingBase implements MapSettingStore {
    public static final String EXTRA_STORAGE_TAG = "ExtraStorage";

    public int sceneType;

    /**
     * Both config and helper receive the application context rather than the caller's context;
     * sceneType is kept for later page launches.
     */
    public MapSettingPresenter(Context context, int scene) {
        this.appContext = context.getApplicationContext();
        this.sceneType = scene;
        this.config = new MapSettingConfig(this.appContext, scene);
        this.helper = new MapSettingHelper(this.appContext, scene, true);
    }

    public void setSettingParam(MapSettingParam param) {
        this.settingParam = param;
    }

    @Override
    public void openSettingPage(Context context, int type) {
        if (context == null) {
            return;
        }
        // Only type 1 opens the selection page; any other value, such as 0 or 2, opens the
        // navigation settings page. Both branches cast context, so a non-null context that is not
        // a FragmentActivity fails with ClassCastException.
        if (type != 1) {
            MapSettingNavigationActivity.start((FragmentActivity) context, "home", true, sceneType,
                    false);
            return;
        }

        MapSettingSelectedActivity.start((FragmentActivity) context, true, "home", true, sceneType);
    }

    @Override
    public void addExtraDriverInfo(String driverId, int driverType, String phone, String token, int status, String version) {
        if (phone == null) {
            MapSettingLogger.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo phone == null");
            phone = "";
        }
        if (token == null) {
            MapSettingLogger.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo token == null");
            token = "";
        }
        if (version == null) {
            MapSettingLogger.log(EXTRA_STORAGE_TAG, "addExtraDriverInfo appVersion == null");
            version = "";
        }
        // The existing parameter is reused when present, otherwise a fresh one is created; either
        // way it is stored back before notifyChanged, so earlier driver info is overwritten, not
        // accumulated.
        MapSettingParam param = getSettingParam();
        if (param == null) {
            param = new MapSettingParam();
        }
        param.setDriverInfo(driverId, driverType, phone, token, status, version);
        setSettingParam(param);
        notifyChanged();
    }

    @Override
    public boolean isRouteEnabledFor(int type) {
        return config != null && config.isRouteEnabledFor(type);
    }

    @Override
    public int getDefaultScene() {
        if (config != null) {
            return config.getDefaultScene();
        }
        return 0;
    }

    @Override
    public boolean isModeEnabled(int mode) {
        // City-dependent lookups pass the key from getCityKey to config; without config the mode
        // check is false and the city code is 0.
        return config != null && config.isModeEnabled(mode, getCityKey());
    }

    @Override
    public int getCityCode() {
        return config != null ? config.getCityCode(getCityKey()) : 0;
    }

    /**
     * Equality and hash use code only, so keys with code 5 and types 1 and 2 are equal, and type
     * never separates map entries.
     */
    public static class CacheKey {

        public int code;
        public int type;

        @Override
        public boolean equals(@Nullable Object obj) {
            return obj != null && obj instanceof CacheKey && ((CacheKey) obj).code == this.code;
        }

        @Override
        public int hashCode() {
            return this.code;
        }
    }

}
