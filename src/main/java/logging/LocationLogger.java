package logging;

import android.util.Log;

/**
 * The location business log: each line under its module's tag.
 */
public final class LocationLogger {
    private LocationLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
