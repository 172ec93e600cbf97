package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.build.DeviceInfo;
import storage.PreferenceUtil;

/**
 * Facts about the running app, read from its context.
 */
public final class ApiHolder {
    private static final ApiHolder INSTANCE = new ApiHolder();

    private ApiHolder() {
    }

    public static ApiHolder getInstance() {
        return INSTANCE;
    }

    public static ApiHolder instance() {
        return INSTANCE;
    }

    public static ApiHolder get() {
        return INSTANCE;
    }

    public static ApiHolder api() {
        return INSTANCE;
    }

    private static Context context() {
        return AppContextProvider.instance.getAppContext();
    }

    /** Answers once the app has handed over its context (ContextHolder.init). */
    public boolean isEnabled() {
        return context() != null;
    }

    public String getAppName() {
        return DeviceInfo.getAppName(context());
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public String getVersionName() {
        return DeviceInfo.getAppVersion(context());
    }

    public String getCompanyId() {
        return t70.AppConfig.getCompanyId();
    }

    public int getVersionCode() {
        return (int) DeviceInfo.getVersionCode();
    }

    /** The app's access key id for the POI requests: access_key_id in the net settings (null when none). */
    public String accessKeyId() {
        return PreferenceUtil.getString(context(), "access_key_id");
    }

    public boolean isDebuggable() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The start colour of the app's highlight gradient. */
    public String getStartColor() {
        return "#FF9A5C";
    }

    /** The end colour of the app's highlight gradient. */
    public String getEndColor() {
        return "#FC6A2F";
    }

    /** The unit written after an amount of money. */
    public String getCurrencyUnit() {
        return context().getString(com.peltelin.driver.R.string.currency_unit);
    }

    /** What shows where a text is missing. */
    public String getPlaceholder() {
        return "--";
    }

    /** The platform type that a passport delivers; this app is given none (null), so callers use their own. */
    public String getPlatformType() {
        return null;
    }
}
