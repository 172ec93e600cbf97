// Stand-in for the transfer library's log (com.anbase.downup.FLog): to Logcat.
package com.anbase.downup;

import android.util.Log;

public final class FLog {
    private FLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
