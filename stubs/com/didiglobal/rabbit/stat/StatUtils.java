// Stand-in for the network-stat SDK's value helper (com.didiglobal.rabbit.stat.StatUtils): turns a
// stage's time offset into the value its timing report carries.
package com.didiglobal.rabbit.stat;

public final class StatUtils {
    private StatUtils() {
    }

    /** Milliseconds as they are; a negative offset (clock moved back) is reported as -1, unknown. */
    public static long toStatValue(long millis) {
        return millis < 0 ? -1L : millis;
    }
}
