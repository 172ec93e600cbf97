/*
 * Holds static counter state visible to all callers: four int counters, a pending flag, a last
 * reset time and a 15-minute window length; hasNonZeroCounter reports whether any counter is
 * positive.
 */
package flp.memory;

import java.util.Arrays;

/**
 * Shared counter state.
 */
public class CounterState {
    public static boolean pending = false;
    public static int[] counters = new int[4];
    public static long lastResetTime = 0;
    public static final long windowMs = 15 * 60 * 1000L;       // 15 minutes

    /**
     * Returns true if any counter is greater than zero
     */
    public static boolean hasNonZeroCounter() {
        // counters is public and non-final, so it may be replaced; a null array counts as having
        // no positive counter.
        if (null == counters) {
            return false;
        }

        for (int i = 0; i < counters.length; i++) {
            if (counters[i] > 0) {
                return true;
            }
        }

        return false;
    }

    public static void resetCounters() {
        Arrays.fill(counters, 0);
    }
}
