/*
 * Static accessors report device facts read from Build, screen size from system resources, app
 * label and version from PackageManager, and whether the process is in the foreground. The forms
 * without a context pass ContextHolder.getAppContext() to their context form, so ContextHolder
 * must hold a context before they run. Several overloads ignore the Context they receive.
 * packageInfo is the one shared lookup, and its callers turn a failed lookup into an empty string
 * or 0.
 */
package app.build;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import app.assistant.ContextHolder;

/**
 * Device and app facts; the forms without a context read the one ContextHolder keeps.
 */
public final class DeviceInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The context is ignored, so this returns the same value as getModel().
     */
    public static String getModel(Context context) {
        return Build.MODEL;
    }

    /** The app's id on this device (Android's ANDROID_ID). */
    public static String getUniId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The logged-in driver's uid, null when nobody is logged in. */
    public static String getUserId(Context context) {
        return com.didi.sdk.business.api.UserInfoManager.getInstance().getUid();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** Lower case, as callers compare it with "oppo" or "vivo". */
    public static String getManufacturer() {
        // toLowerCase() here uses the device's default locale.
        return Build.MANUFACTURER.toLowerCase();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS is in order of preference; an empty array gives an empty string instead
        // of an index error.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /** The ABI the app runs with: the device's first. */
    public static String getAbi(Context context) {
        return getCpuAbi();
    }

    public static String getCpu() {
        return Build.HARDWARE;
    }

    /** Screen size in pixels, e.g. "1080*2340". */
    public static String getPixels() {
        // System resources need no app context; the width comes before the height.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getAppName() {
        return getAppName(ContextHolder.getAppContext());
    }

    public static String getAppName(Context context) {
        // loadLabel returns a CharSequence, so String.valueOf turns it into a String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName() {
        return getAppVersion(ContextHolder.getAppContext());
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed package lookup and an unset versionName both give an empty string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode() {
        PackageInfo info = packageInfo(ContextHolder.getAppContext());
        // getLongVersionCode joins versionCodeMajor and versionCode into one long; a failed lookup
        // gives 0.
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getProcessName(Context context) {
        // The static Application.getProcessName() needs API 28; the context argument is not used.
        return Application.getProcessName();
    }

    /** True while no activity of the app is in the foreground. */
    public static boolean isInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // This fills info for the calling process. Any importance other than
        // IMPORTANCE_FOREGROUND, such as visible or foreground service, counts as background.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean isBackground() {
        return isInBackground();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks only for basic fields; NameNotFoundException becomes null, which callers
            // check.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
