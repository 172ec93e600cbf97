package log;

import android.util.Log;

/**
 * The location modules' debug log (android.util.Log, tag "LocDebug").
 */
public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.d("LocDebug", msg);
    }
}
