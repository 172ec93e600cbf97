// Stand-in for the location SDK's common log helper (com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper):
// writes to android.util.Log under the tag "LocSDK".
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.util.Log;

public final class LogHelper {
    public static final String TAG = "LocSDK";
    public static final LogHelper instance = new LogHelper();
    public static final Logger logger = new Logger();

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public void logException(Throwable e) {
        Log.e(TAG, "exception", e);
    }

    public static final class Logger {
        public void info(String msg) {
            Log.i(TAG, msg);
        }
    }
}
