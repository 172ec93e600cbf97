/*
 * Names the active network's transport by asking the connectivity service for that network's
 * capabilities.
 */
package z40;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.assistant.ContextHolder;

/**
 * The kind of network the device is on: "wifi", "cellular", "ethernet", "other" or "none".
 */
public final class NetworkInfo {
    private NetworkInfo() {
    }

    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) ContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or null capabilities give "none".
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "none";
        }
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular counts as "wifi". A
        // transport other than these three gives "other".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "other";
    }
}
