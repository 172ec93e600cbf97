package com.peltelin.driver.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.assistant.ContextHolder;

public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    /** Null when the context is null or the service is unknown. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }

    /** The connected access point's BSSID, null when not connected. */
    public static String getBssid() {
        WifiInfo info = wifiInfo();
        return info == null ? null : info.getBSSID();
    }

    /** The connected network's SSID without quotes, null when not connected. */
    public static String getSsid() {
        WifiInfo info = wifiInfo();
        return info == null || info.getSSID() == null ? null : info.getSSID().replace("\"", "");
    }

    private static WifiInfo wifiInfo() {
        WifiManager wifi = (WifiManager) getSystemService(ContextHolder.getAppContext(), Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }
}
