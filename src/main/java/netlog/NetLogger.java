package netlog;

import android.util.Log;

/**
 * Net layer log with its own level (android.util.Log priorities; above ASSERT turns it off).
 */
public final class NetLogger {

    private static final String TAG = "Net";

    private static volatile int level = Log.DEBUG;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void d(String msg) {
        if (level <= Log.DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
