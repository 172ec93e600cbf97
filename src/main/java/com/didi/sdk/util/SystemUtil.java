package com.didi.sdk.util;

import android.content.Context;
import com.didi.sdk.tools.utils.ScreenUtil;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.build.DeviceInfo;

public final class SystemUtil {
    private SystemUtil() {
    }

    /** Nothing to keep: the members that need a context take it or read ContextHolder. */
    public static void init(Context context) {
    }

    public static Long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersionName(Context context) {
        return DeviceInfo.getAppVersion(context);
    }

    public static int getScreenHeight() {
        return ScreenUtil.getScreenHeight();
    }

    /** The device's IMEI; throws SecurityException without the phone-state permission. */
    public static String getIMEI(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
    }

    public static String getIMEI() {
        return getIMEI(app.assistant.ContextHolder.getAppContext());
    }

    public static String getChannelId() {
        return app.build.BuildSettings.channelCode;
    }
}
