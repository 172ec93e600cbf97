package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.model.TimedData;

import java.util.Collection;

import app.tracker.Constants;

/**
 * The tracker's stored values (shared preferences named like its store) and entry expiry.
 */
public final class TrackerUtils {
    private TrackerUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.MmkvStores.mmkvName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editPreferences(Context context) {
        return getPreferences(context).edit();
    }

    /** Drops the entries stamped more than expiryMillis before now. */
    public static <T extends TimedData> void removeExpired(Collection<T> entries, long expiryMillis) {
        long now = System.currentTimeMillis();
        entries.removeIf(e -> now - e.getTimeStamp() > expiryMillis);
    }
}
