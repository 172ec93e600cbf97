// Stand-in for the location SDK's log helper (com.didichuxing.bigdata.dp.locsdk.LogHelper): writes to
// android.util.Log under the tag "LocSDK".
package com.didichuxing.bigdata.dp.locsdk;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String msg) {
        Log.d("LocSDK", msg);
    }

    public static void logInfo(String msg) {
        Log.i("LocSDK", msg);
    }
}
