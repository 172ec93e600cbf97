// Stand-in for the push SDK's log switch: keeps the level (android.util.Log's values) its logs use.
package com.didi.sdk.push;

import android.util.Log;

public class PushLog {
    private static int level = Log.INFO;

    public static void setLevel(int value) {
        level = value;
    }
}
