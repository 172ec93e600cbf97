// Stand-in for the location SDK's wifi wrapper (com.didichuxing.bigdata.dp.locsdk.WifiManagerWrapper):
// hands on to the system's WifiManager.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public final class WifiManagerWrapper {
    private static final WifiManagerWrapper INSTANCE = new WifiManagerWrapper();
    private WifiManager wifiManager;

    public static WifiManagerWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    public boolean isEnabled() {
        return wifiManager.isWifiEnabled();
    }
}
