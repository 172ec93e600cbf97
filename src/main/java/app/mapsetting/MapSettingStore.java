/*
 * Contract for map settings. It covers reading and writing setting data, scene, mode, route and
 * city queries, and display toggles such as traffic, voice, night, dark and landscape. It also
 * holds sync, refresh and recording flags, listener registration, driver info and opening the
 * setting page. MapSettingPresenter implements it, defining page opening, driver info, route
 * checks, default scene, mode checks and city code in its own code.
 */
package app.mapsetting;

import android.content.Context;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import settinghelper.MapSettingHelper;
import settingparam.MapSettingParam;

public interface MapSettingStore {
    /**
     * The fully qualified parameter type is the same MapSettingData class as the imported one used
     * elsewhere in this interface.
     */
    void setMapSettingData(com.didi.map.setting.sdk.business.data.MapSettingData mapSettingData);

    boolean isRouteEnabled();

    boolean hasSceneFlag(int scene);

    String getCityName();

    void setCityName(String name);

    boolean isTrafficShown();

    boolean isVoiceEnabled();

    void setTrafficShown(boolean shown);

    boolean applyVoiceChange(boolean enabled);

    void setUserId(String userId);

    int getMapMode();

    boolean isNightMode();

    int getStatusCode();

    boolean isAutoZoom();

    boolean isShowTips();

    void resetSettings();

    MapSettingParam getSettingParam();

    boolean isTypeSupported(int type);

    MapSettingData getMapSettingData();

    boolean isFirstLaunch();

    boolean isModeAllowed(int mode);

    boolean isSceneSupported(int scene);

    void clearSettingParam();

    boolean isSyncPending();

    boolean isMapLoaded();

    boolean switchDarkMode(boolean dark);

    boolean isLandscape();

    /**
     * The presenter returns at once for a null context, and otherwise expects a FragmentActivity
     * and chooses the page by whether from equals 1.
     */
    void openSettingPage(Context activity, int from);

    boolean applyLandscapeChange(boolean landscape);

    String getSettingKey();

    int getRouteType();

    /**
     * The presenter stores empty strings in place of a null phone, token or version, then notifies
     * listeners.
     */
    void addExtraDriverInfo(String driverId, int driverType, String phone, String token, int status, String version);

    int getPreferredMode();

    void setSyncPending(boolean syncPending);

    MapSettingData getCurrentSettingData();

    String getDisplayName();

    boolean isServiceRunning();

    void setSoundOn(boolean on);

    boolean isSoundOn();

    boolean isNightScene();

    boolean isSceneAllowed(int scene);

    /**
     * In the presenter this is false whenever its config is null, whatever the type.
     */
    boolean isRouteEnabledFor(int type);

    void setSpeedAlert(boolean alert);

    /**
     * The presenter returns 0 when its config is null.
     */
    int getDefaultScene();

    /**
     * The presenter also checks the mode against the current city key, and answers false without
     * config.
     */
    boolean isModeEnabled(int mode);

    void setDefaultSettingData(MapSettingData mapSettingData);

    /**
     * The presenter resolves the code from the current city key and returns 0 without config.
     */
    int getCityCode();

    int getDefaultMode();

    boolean isDefaultCity();

    String resolveCityName(String cityKey);

    MapSettingData getDefaultSettingData();

    void setShowRoute(boolean show);

    void setRefreshRequired(boolean required);

    void addListener(MapSettingHelper.MapSettingListener mapSettingListener);

    boolean isInitialized();

    boolean isDarkModeAvailable();

    boolean toggleSubscription(boolean subscribed);

    boolean isSpeedAlert();

    void applySettingData(MapSettingData data);

    boolean isRecording();

    void setRecording(boolean recording);
}
