// Stand-in for the location SDK's business helper (com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper):
// the wifi access points of the system's last scan, the connected one marked.
package com.didichuxing.bigdata.dp.locsdk;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import app.assistant.ContextHolder;

public final class DIDILocBusinessHelper {
    private static final DIDILocBusinessHelper INSTANCE = new DIDILocBusinessHelper();

    public static DIDILocBusinessHelper getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("MissingPermission")
    public List<LocDataDef.LocWifiInfo> getWifiList() {
        List<LocDataDef.LocWifiInfo> list = new ArrayList<>();
        WifiManager wifi = ContextHolder.getAppContext().getSystemService(WifiManager.class);
        WifiInfo connected = wifi.getConnectionInfo();
        for (ScanResult scan : wifi.getScanResults()) {
            LocDataDef.LocWifiInfo info = new LocDataDef.LocWifiInfo();
            info.mac = scan.BSSID;
            info.ssid = scan.SSID;
            info.level = scan.level;
            info.time_diff = SystemClock.elapsedRealtime() - scan.timestamp / 1000;
            info.connect = connected != null && scan.BSSID != null && scan.BSSID.equals(connected.getBSSID());
            list.add(info);
        }
        return list;
    }
}
