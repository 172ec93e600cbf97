package app.mapsetting;

import android.content.Context;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import settinghelper.MapSettingHelper;
import settingparam.MapSettingParam;

/**
 * Contract for reading and changing map settings; MapSettingPresenter implements it.
 */
public interface MapSettingStore {
    void setMapSettingData(com.didi.map.setting.sdk.business.data.MapSettingData mapSettingData);

    boolean isRouteEnabled();

    boolean hasSceneFlag(int i);

    String getCityName();

    void setCityName(String str);

    boolean isTrafficShown();

    boolean isVoiceEnabled();

    void setTrafficShown(boolean z);

    boolean applyVoiceChange(boolean z);

    void setUserId(String str);

    int getMapMode();

    boolean isNightMode();

    int getStatusCode();

    boolean isAutoZoom();

    boolean isShowTips();

    void resetSettings();

    MapSettingParam getSettingParam();

    boolean isTypeSupported(int i);

    MapSettingData getMapSettingData();

    boolean isFirstLaunch();

    boolean isModeAllowed(int i);

    boolean isSceneSupported(int i);

    void clearSettingParam();

    boolean isSyncPending();

    boolean isMapLoaded();

    boolean switchDarkMode(boolean z);

    boolean isLandscape();

    /**
     * MapSettingPresenter opens the selected-settings page for 1 and the navigation settings page
     * for any other value.
     */
    void openSettingPage(Context activity, int from);

    boolean applyLandscapeChange(boolean z);

    String getSettingKey();

    int getRouteType();

    /**
     * MapSettingPresenter reads these as driver id, driver type, phone, token, status and version,
     * in that order.
     */
    void addExtraDriverInfo(String str, int i, String str2, String str3, int i2, String str4);

    int getPreferredMode();

    void setSyncPending(boolean syncPending);

    MapSettingData getCurrentSettingData();

    String getDisplayName();

    boolean isServiceRunning();

    void setSoundOn(boolean on);

    boolean isSoundOn();

    boolean isNightScene();

    boolean isSceneAllowed(int i);

    /**
     * MapSettingPresenter returns false here whenever its config is null.
     */
    boolean isRouteEnabledFor(int i);

    void setSpeedAlert(boolean z);

    /**
     * MapSettingPresenter returns 0 here, and from getCityCode, whenever its config is null.
     */
    int getDefaultScene();

    boolean isModeEnabled(int i);

    void setDefaultSettingData(MapSettingData mapSettingData);

    int getCityCode();

    int getDefaultMode();

    boolean isDefaultCity();

    String resolveCityName(String str);

    MapSettingData getDefaultSettingData();

    void setShowRoute(boolean z);

    void setRefreshRequired(boolean z);

    void addListener(MapSettingHelper.MapSettingListener mapSettingListener);

    boolean isInitialized();

    boolean isDarkModeAvailable();

    boolean toggleSubscription(boolean z);

    boolean isSpeedAlert();

    void applySettingData(MapSettingData data);

    boolean isRecording();

    void setRecording(boolean z);
}
