// Stand-in for the push SDK's log switch: the level (android.util.Log's values) is taken and not kept.
package com.didi.sdk.push;

public class PushLog {
    public static void setLevel(int value) {
    }
}
