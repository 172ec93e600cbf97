/*
 * Logging front end: each level method hands the message and optional throwable to printLog, then
 * writes to Android logcat under massdkTag when the matching core.DebugConfig flag is on. It
 * returns Log's result, or 0 when the flag is off. The verbose methods check verboseLogEnabled,
 * and the rest check logEnabled.
 */
package app.telemetry.common;

import android.util.Log;

public class MasLog {
    /**
     * The argument is logged as the message text; the logcat tag is massdkTag.
     */
    public static int debug(String tag) {
        printLog(Log.DEBUG, tag, null);
        return core.DebugConfig.logEnabled ? Log.d(Constants.massdkTag, tag) : 0;
    }

    public static int debugWithThrowable(String msg, Throwable tr) {
        printLog(Log.DEBUG, msg, tr);
        return core.DebugConfig.logEnabled ? Log.d(Constants.massdkTag, msg, tr) : 0;
    }

    public static int error(String msg) {
        printLog(Log.ERROR, msg, null);
        return core.DebugConfig.logEnabled ? Log.e(Constants.massdkTag, msg) : 0;
    }

    public static int errorWithThrowable(String msg, Throwable tr) {
        printLog(Log.ERROR, msg, tr);
        return core.DebugConfig.logEnabled ? Log.e(Constants.massdkTag, msg, tr) : 0;
    }

    public static int info(String msg) {
        printLog(Log.INFO, msg, null);
        return core.DebugConfig.logEnabled ? Log.i(Constants.massdkTag, msg) : 0;
    }

    public static int infoWithThrowable(String msg, Throwable tr) {
        printLog(Log.INFO, msg, tr);
        return core.DebugConfig.logEnabled ? Log.i(Constants.massdkTag, msg, tr) : 0;
    }

    public static int verbose(String msg) {
        printLog(Log.VERBOSE, msg, null);
        return core.DebugConfig.verboseLogEnabled ? Log.v(Constants.massdkTag, msg) : 0;
    }

    public static int verboseWithThrowable(String msg, Throwable tr) {
        printLog(Log.VERBOSE, msg, tr);
        return core.DebugConfig.verboseLogEnabled ? Log.v(Constants.massdkTag, msg, tr) : 0;
    }

    public static int warn(String msg) {
        printLog(Log.WARN, msg, null);
        return core.DebugConfig.logEnabled ? Log.w(Constants.massdkTag, msg) : 0;
    }

    public static int warnWithThrowable(String msg, Throwable tr) {
        printLog(Log.WARN, msg, tr);
        return core.DebugConfig.logEnabled ? Log.w(Constants.massdkTag, msg, tr) : 0;
    }

    /**
     * With verbose off, VERBOSE (2) and DEBUG (3) are below INFO (4) and are dropped, so the
     * printer sees debug output only when verbose logging is enabled. With no printer set, nothing
     * is forwarded.
     */
    public static void printLog(int level, String msg, Throwable tr) {
        if (null == core.LogBridge.printer) {
            return;
        }

        // below info level only forwarded when verbose logging is on
        if (!core.DebugConfig.verboseLogEnabled) {
            if (level < Log.INFO) {
                return;
            }
        }

        core.LogBridge.printer.printLog(level, msg, tr);
    }

    /**
     * Forwards the whole text once at DEBUG, writes nothing to logcat and always returns 0. A null
     * log is forwarded first and then throws at log.length().
     */
    public static int logLongMessage(String log) {
        printLog(Log.DEBUG, log, null);
        int max = 3000;
        for (int i = 0; i < log.length(); i += max) {
            //剩下的文本不足规定长度
            if (i + max > log.length()) {
                String sub = log.substring(i);
            } else {
                //截取规定长度的文本
                String sub = log.substring(i, i + max);
            }
        }
        return 0;
    }
}
