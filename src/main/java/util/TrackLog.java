package util;

import android.util.Log;

/**
 * The tracker's log (android.util.Log, tag "Tracker").
 */
public final class TrackLog {
    private TrackLog() {
    }

    public static void log(String msg) {
        Log.d("Tracker", msg);
    }
}
