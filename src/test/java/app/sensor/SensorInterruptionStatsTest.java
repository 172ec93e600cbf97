/*
 * Checks the sensor interruption report. Samples are counted between checks, and a check made at
 * least the report interval after the previous one logs a single event with received and expected
 * counts and their ratio, then clears the counters. The static state and the recorded events are
 * reset first because the stats are static.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SensorInterruptionStatsTest {

    @Test
    public void reportsReceivedAgainstExpectedAfterFifteenMinutes() {
        Omega.clearEvents();
        SensorInterruptionStats.lastInterruptionTime = 0;
        SensorInterruptionStats.resetCounters();
        SensorInterruptionStats.checkInterruption(1000);
        for (int i = 0; i < 45000; i++) {
            SensorInterruptionStats.onAccSample();
        }
        SensorInterruptionStats.onGyroSample();
        SensorInterruptionStats.checkInterruption(1000 + SensorInterruptionStats.REPORT_INTERVAL_MS - 1);
        assertEquals(0, Omega.getEvents().size());

        SensorInterruptionStats.checkInterruption(1000 + SensorInterruptionStats.REPORT_INTERVAL_MS);

        assertEquals(1, Omega.getEvents().size());
        assertEquals(SensorInterruptionStats.INTERRUPTION_KEY, Omega.getEvents().get(0).getEventId());
        Map<String, Object> attrs = Omega.getEvents().get(0).getAllAttrs();
        // 45000 accelerometer samples against 90000 expected give the ratio 0.5; the gyro reports
        // one sample against the same expected count.
        assertEquals("45000,90000", attrs.get("android_acc_real_expect"));
        assertEquals("0.5", attrs.get("android_acc_real_ratio_expect"));
        assertEquals("1,90000", attrs.get("android_gyro_real_expect"));
        // The counter is zero after reporting, so the next interval counts from scratch.
        assertEquals(0, SensorInterruptionStats.accCount);
    }
}
