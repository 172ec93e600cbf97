/*
 * Fills a caller-supplied string map with request parameters from three sources: fixed device and
 * build details, identifiers, and the optional getters and values held in UpgradeConfig. Each
 * method only adds or overwrites entries and never removes any, so the final contents depend on
 * call order. ParameterHelper calls the base and device groups only while its initialized flag is
 * false, and the config group on every init.
 */
package app.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.util.Map;

import x40.OidProvider;
import app.build.DeviceInfo;
import z40.NetworkInfo;

public class ParamBuilder {
    public void addBaseParams(Context context, Map<String, String> exParams) {
        exParams.put("os_type", "android");
        exParams.put(ParamKeys.versionCode, String.valueOf(DeviceInfo.getVersionCode()));
        exParams.put(ParamKeys.version, DeviceInfo.getVersionName());
        exParams.put(ParamKeys.networkType, NetworkInfo.getNetworkType());
        exParams.put(ParamKeys.appName, DeviceInfo.getAppName());
        OidProvider oidProvider = OidProvider.getInstance();
        exParams.put(ParamKeys.oid, oidProvider.getOid());
        // The uid entry is written only when a getter has been set in UpgradeConfig;
        // addConfigParams writes the same key again.
        UpgradeConfig.IGetUid uidGetter = UpgradeConfig.uidGetter;
        if (uidGetter != null) {
            exParams.put(ParamKeys.uid, uidGetter.getDidiPassengerUid());
        }
    }

    public void addConfigParams(Map<String, String> exParams) {
        UpgradeConfig.IGetCityId cityIdGetter = UpgradeConfig.cityIdGetter;
        if (cityIdGetter != null) {
            exParams.put(ParamKeys.cityId, cityIdGetter.getCityId());
        }
        UpgradeConfig.IGetUid uidGetter = UpgradeConfig.uidGetter;
        if (uidGetter != null) {
            exParams.put(ParamKeys.uid, uidGetter.getDidiPassengerUid());
        }
        UpgradeConfig.IGetLanguage languageGetter = UpgradeConfig.languageGetter;
        if (languageGetter != null) {
            exParams.put(ParamKeys.lang, languageGetter.getLanguage());
        }
        // Extra entries are merged after city, uid and lang, so an extra keyed "lang" replaces the
        // getter's value, while biz_name, biz_id and a non-empty channel written below replace any
        // extra with the same key.
        Map<String, String> map = UpgradeConfig.extraParams;
        if (map != null && map.size() > 0) {
            exParams.putAll(UpgradeConfig.extraParams);
        }
        UpgradeConfig.IGetBusinessName getBusinessName = UpgradeConfig.businessNameGetter;
        if (getBusinessName != null) {
            exParams.put(ParamKeys.bizName, getBusinessName.getBusinessName());
        }
        if (UpgradeConfig.businessIdGetter != null) {
            // Concatenating with the empty string turns the id into text, so an id of 42 becomes
            // "42".
            exParams.put(ParamKeys.bizId, "" + UpgradeConfig.businessIdGetter.getBusinessId());
        }
        String channel = UpgradeConfig.channel;
        if (!TextUtils.isEmpty(channel)) {
            exParams.put(ParamKeys.channel, channel);
        }
    }

    public void addDeviceParams(Context context, Map<String, String> exParams) {
        exParams.put(ParamKeys.model, DeviceInfo.getModel());
        exParams.put(ParamKeys.osVersion, DeviceInfo.getOsVersion());
        exParams.put(ParamKeys.pixels, DeviceInfo.getPixels());
        exParams.put(ParamKeys.cpu, DeviceInfo.getCpu());
        exParams.put(ParamKeys.cpuAbi, DeviceInfo.getCpuAbi());
        exParams.put(ParamKeys.brand, DeviceInfo.getBrand());
        exParams.put(ParamKeys.sdkVersion, "2.2.48-androidx");
    }
}
