// Stand-in for the upgrade SDK's settings (com.didichuxing.upgrade.sdk.UpgradeConfig): what the host
// app hands the upgrade check (getters of uid, city, language, business; extra params; channel).
// Unset (null) until the app or a test sets them.
package com.didichuxing.upgrade.sdk;

import java.util.Map;

public final class UpgradeConfig {
    public static IGetUid uidGetter;
    public static IGetCityId cityIdGetter;
    public static IGetLanguage languageGetter;
    public static IGetBusinessName businessNameGetter;
    public static IGetBusinessId businessIdGetter;
    public static Map<String, String> extraParams;
    public static String channel;

    private UpgradeConfig() {
    }

    public interface IGetUid {
        String getDidiPassengerUid();
    }

    public interface IGetCityId {
        String getCityId();
    }

    public interface IGetLanguage {
        String getLanguage();
    }

    public interface IGetBusinessName {
        String getBusinessName();
    }

    public interface IGetBusinessId {
        int getBusinessId();
    }
}
