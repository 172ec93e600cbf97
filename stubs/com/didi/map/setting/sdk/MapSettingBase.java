// Stand-in for the map-setting SDK's base of a settings store (com.didi.map.setting.sdk.MapSettingBase): the
// settings are kept in the SharedPreferences "map_settings" (one value a key), the driver's setting param in
// memory; each change is told to the helper's listeners. No map or settings service runs here.
package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import settinghelper.MapSettingHelper;
import settingparam.MapSettingParam;

public abstract class MapSettingBase {
    public static final String SETTINGS = "map_settings";

    public Context appContext;
    public MapSettingConfig config;
    public MapSettingHelper helper;
    public MapSettingParam settingParam;

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    private boolean is(String key, boolean orElse) {
        return prefs().getBoolean(key, orElse);
    }

    private void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        notifyChanged();
    }

    /** Sets the value; true when it changed. */
    private boolean change(String key, boolean value, boolean orElse) {
        boolean changed = is(key, orElse) != value;
        put(key, value);
        return changed;
    }

    public void notifyChanged() {
        if (helper != null) {
            helper.notifyChanged();
        }
    }

    public void addListener(MapSettingHelper.MapSettingListener listener) {
        helper.addListener(listener);
    }

    public MapSettingParam getSettingParam() {
        return settingParam;
    }

    public void clearSettingParam() {
        settingParam = null;
    }

    /** The city the settings are for: the city name set, or "". */
    public String getCityKey() {
        return getCityName();
    }

    public String getCityName() {
        return prefs().getString("city_name", "");
    }

    public void setCityName(String name) {
        prefs().edit().putString("city_name", name).apply();
    }

    public String resolveCityName(String cityKey) {
        return TextUtils.equals(cityKey, getCityKey()) || TextUtils.isEmpty(cityKey) ? getCityName() : cityKey;
    }

    public String getDisplayName() {
        return getCityName();
    }

    public boolean isDefaultCity() {
        return TextUtils.isEmpty(getCityName());
    }

    public void setUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public String getSettingKey() {
        return SETTINGS + "_" + prefs().getString("user_id", "") + "_" + getCityKey();
    }

    public boolean isRouteEnabled() {
        return is("show_route", true);
    }

    public void setShowRoute(boolean show) {
        put("show_route", show);
    }

    public boolean isTrafficShown() {
        return is("traffic", true);
    }

    public void setTrafficShown(boolean shown) {
        put("traffic", shown);
    }

    public boolean isVoiceEnabled() {
        return is("voice", true);
    }

    public boolean applyVoiceChange(boolean enabled) {
        return change("voice", enabled, true);
    }

    public boolean isSoundOn() {
        return is("sound", true);
    }

    public void setSoundOn(boolean on) {
        put("sound", on);
    }

    public boolean isSpeedAlert() {
        return is("speed_alert", true);
    }

    public void setSpeedAlert(boolean alert) {
        put("speed_alert", alert);
    }

    public boolean isNightMode() {
        return is("dark", false);
    }

    public boolean isNightScene() {
        return isNightMode();
    }

    public boolean switchDarkMode(boolean dark) {
        return change("dark", dark, false);
    }

    public boolean isDarkModeAvailable() {
        return true;
    }

    public boolean isLandscape() {
        return is("landscape", false);
    }

    public boolean applyLandscapeChange(boolean landscape) {
        return change("landscape", landscape, false);
    }

    public boolean isRecording() {
        return is("recording", false);
    }

    public void setRecording(boolean recording) {
        put("recording", recording);
    }

    public boolean isSyncPending() {
        return is("sync_pending", false);
    }

    public void setSyncPending(boolean pending) {
        put("sync_pending", pending);
    }

    public void setRefreshRequired(boolean required) {
        put("refresh_required", required);
    }

    public boolean toggleSubscription(boolean subscribed) {
        return change("subscribed", subscribed, false);
    }

    /** True until the settings were first written. */
    public boolean isFirstLaunch() {
        return prefs().getAll().isEmpty();
    }

    public boolean isInitialized() {
        return appContext != null && config != null;
    }

    public boolean isMapLoaded() {
        return false;
    }

    public boolean isServiceRunning() {
        return false;
    }

    /** 0: the settings are readable. */
    public int getStatusCode() {
        return 0;
    }

    public MapSettingData getMapSettingData() {
        SharedPreferences p = prefs();
        MapSettingData data = getDefaultSettingData();
        data.mapMode = p.getInt("map_mode", data.mapMode);
        data.routeType = p.getInt("route_type", data.routeType);
        data.autoZoom = p.getBoolean("auto_zoom", data.autoZoom);
        data.showTips = p.getBoolean("show_tips", data.showTips);
        return data;
    }

    public MapSettingData getCurrentSettingData() {
        return getMapSettingData();
    }

    public void setMapSettingData(MapSettingData data) {
        prefs().edit().putInt("map_mode", data.mapMode).putInt("route_type", data.routeType)
                .putBoolean("auto_zoom", data.autoZoom).putBoolean("show_tips", data.showTips).apply();
        notifyChanged();
    }

    public void applySettingData(MapSettingData data) {
        setMapSettingData(data);
    }

    public MapSettingData getDefaultSettingData() {
        SharedPreferences p = prefs();
        MapSettingData data = new MapSettingData();
        data.mapMode = p.getInt("default_map_mode", data.mapMode);
        data.routeType = p.getInt("default_route_type", data.routeType);
        return data;
    }

    public void setDefaultSettingData(MapSettingData data) {
        prefs().edit().putInt("default_map_mode", data.mapMode).putInt("default_route_type", data.routeType).apply();
    }

    /** Back to the default settings data. */
    public void resetSettings() {
        setMapSettingData(getDefaultSettingData());
    }

    public int getMapMode() {
        return getMapSettingData().mapMode;
    }

    public int getPreferredMode() {
        return getMapMode();
    }

    public int getDefaultMode() {
        return getDefaultSettingData().mapMode;
    }

    public int getRouteType() {
        return getMapSettingData().routeType;
    }

    public boolean isAutoZoom() {
        return getMapSettingData().autoZoom;
    }

    public boolean isShowTips() {
        return getMapSettingData().showTips;
    }

    public boolean hasSceneFlag(int scene) {
        return config.scene == scene;
    }

    public boolean isSceneSupported(int scene) {
        return hasSceneFlag(scene);
    }

    public boolean isSceneAllowed(int scene) {
        return hasSceneFlag(scene);
    }

    public boolean isTypeSupported(int type) {
        return config.isRouteEnabledFor(type);
    }

    public boolean isModeAllowed(int mode) {
        return config.isModeEnabled(mode, getCityKey());
    }
}
