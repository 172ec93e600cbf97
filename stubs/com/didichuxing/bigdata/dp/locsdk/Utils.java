// Stand-in for the location SDK's helpers (com.didichuxing.bigdata.dp.locsdk.Utils): fix checks and
// the device's connection, location-mode and airplane-mode settings.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

public final class Utils {
    /** getConnectType's answers. */
    public static final int CONNECT_NONE = 0;
    public static final int CONNECT_WIFI = 1;
    public static final int CONNECT_CELLULAR = 2;
    public static final int CONNECT_OTHER = 3;

    private Utils() {
    }

    /** A fix with a position on the globe that is not the null island (0, 0). */
    public static boolean isLocationCorrect(Location loc) {
        if (loc == null || Double.isNaN(loc.getLatitude()) || Double.isNaN(loc.getLongitude())) {
            return false;
        }
        double lat = loc.getLatitude();
        double lon = loc.getLongitude();
        return !(lat == 0 && lon == 0) && Math.abs(lat) <= 90 && Math.abs(lon) <= 180;
    }

    public static int getConnectType(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (nc == null) {
            return CONNECT_NONE;
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return CONNECT_WIFI;
        }
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? CONNECT_CELLULAR : CONNECT_OTHER;
    }

    /** Settings.Secure.LOCATION_MODE (0 off … 3 high accuracy). */
    public static int getLocationSwitchLevel(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
    }

    public static long getNowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean isAirplaneMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
