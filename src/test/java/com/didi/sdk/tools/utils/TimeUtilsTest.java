/*
 * Checks TimeUtils: formatDuration, formatTime on a zero time with a null pattern, and day
 * comparison in GMT+8, using instants on either side of midnight there.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void formatsDurationsAndComparesDaysInGmt8() {
        // 3,725,000 ms is 1 h 2 min 5 s. The expected "02:05" shows minutes and seconds only, with
        // no hour part.
        assertEquals("02:05", TimeUtils.formatDuration(3_725_000L));
        assertEquals("", TimeUtils.formatTime(0L, null));
        // 2026-12-16 15:59 and 16:01 UTC fall on two days in GMT+8 (23:59 and 00:01).
        long before = 1_797_436_740_000L;
        // The two instants are 120,000 ms apart. The second is one minute past midnight in GMT+8
        // and the first one minute before, so they are on different days.
        assertFalse(TimeUtils.isSameDay(before, before + 120_000L));
        assertTrue(TimeUtils.isSameDay(before + 120_000L, before + 3_600_000L));
    }
}
