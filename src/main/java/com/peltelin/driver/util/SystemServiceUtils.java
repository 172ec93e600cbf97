package com.peltelin.driver.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.assistant.ContextHolder;

import java.net.InetAddress;

public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    /** Null when the context is null or the service is unknown. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }

    /** The address as a literal IP, the form a name takes when no reverse lookup names it. */
    public static String reverseLookup(InetAddress address) {
        return address.getHostAddress();
    }

    /** The connected access point's BSSID, null when not connected. */
    public static String getBssid() {
        WifiInfo info = wifiInfo();
        return info == null ? null : info.getBSSID();
    }

    /** The connected network's SSID without quotes, null when not connected. */
    public static String getSsid() {
        WifiInfo info = wifiInfo();
        String ssid = info == null ? null : info.getSSID();
        return ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? null : ssid.replace("\"", "");
    }

    private static WifiInfo wifiInfo() {
        WifiManager wifi = (WifiManager) getSystemService(ContextHolder.getAppContext(), Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }
}
