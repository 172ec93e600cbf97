/*
 * Checks that TimeStat.stop adds each run's time since startTime to totalTime and counts the run,
 * and that getAvgTime divides the total by the count in whole numbers. Setting startTime ten
 * seconds back makes the first run about 10000 ms, and the second close to zero.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeStatTest {

    @Test
    public void averagesRunsWithIntegerDivision() {
        TimeStat stat = new TimeStat("load");
        stat.startTime = System.currentTimeMillis() - 10_000;
        long first = stat.stop();
        stat.startTime = System.currentTimeMillis();
        long second = stat.stop();
        assertEquals(2, stat.operationCount);
        assertEquals(first + second, stat.totalTime);
        assertEquals((first + second) / 2, stat.getAvgTime());
    }
}
