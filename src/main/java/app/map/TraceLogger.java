/*
 * Map trace logging: log writes at info level and d at debug, both through LogUtil.
 */
package app.map;

import app.log.LogUtil;

/**
 * The map's trace log.
 */
public class TraceLogger {
    protected TraceLogger() {
    }

    public static void log(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }
}
