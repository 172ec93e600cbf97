package app.log;

import android.util.Log;

/**
 * Static tag logger over android.util.Log; fi is the info line that also goes to the log file
 * (here the same log).
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** The message is the format filled with args (String.format). */
    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
