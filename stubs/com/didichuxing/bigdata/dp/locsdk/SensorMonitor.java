// Stand-in for the location SDK's switch monitor (com.didichuxing.bigdata.dp.locsdk.SensorMonitor): the
// wifi and GPS switches as the system's WifiManager and LocationManager report them.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

public final class SensorMonitor {
    private static volatile SensorMonitor instance;
    private final Context context;

    private SensorMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SensorMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorMonitor.class) {
                if (instance == null) {
                    instance = new SensorMonitor(context);
                }
            }
        }
        return instance;
    }

    public boolean isWifiOpen() {
        return context.getSystemService(WifiManager.class).isWifiEnabled();
    }

    public boolean isWifiScanAvailable() {
        WifiManager wifi = context.getSystemService(WifiManager.class);
        return wifi.isWifiEnabled() || wifi.isScanAlwaysAvailable();
    }

    public boolean isGpsOpen() {
        return context.getSystemService(LocationManager.class).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
