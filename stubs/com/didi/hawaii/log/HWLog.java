// Stand-in for the map SDK's log (com.didi.hawaii.log.HWLog): writes to android.util.Log.
package com.didi.hawaii.log;

import android.util.Log;

public final class HWLog {
    private HWLog() {
    }

    public static void thirtythreecnbea(String tag, String msg) {
        Log.i(tag, msg);
    }
}
