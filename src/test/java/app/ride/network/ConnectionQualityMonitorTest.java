/*
 * Checks that the shared connection quality monitor starts as UNKNOWN, classifies the speed of
 * recorded transfers, and tells its listeners only after enough agreeing samples have been
 * recorded.
 */
package app.ride.network;

import static org.junit.Assert.assertEquals;

import com.facebook.network.connectionclass.ConnectionQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConnectionQualityMonitorTest {

    @Test
    public void qualityIsPublishedOnceSamplesAgree() {
        ConnectionQualityMonitor monitor = ConnectionQualityMonitor.getInstance();
        // The monitor is a singleton, so it is reset to drop samples left by other tests.
        monitor.reset();
        List<ConnectionQuality> published = new ArrayList<>();
        assertEquals(ConnectionQuality.UNKNOWN, monitor.addListener(published::add));

        // 1,000,000 bytes in 1,000 ns count as 8000: EXCELLENT. Implausible and zero-time samples are skipped.
        monitor.recordTransfer(1_000_000, 1_000);
        monitor.recordTransfer(1, 1_000);
        monitor.recordTransfer(1_000_000, 0);
        for (int i = 0; i < 4; i++) {
            monitor.recordTransfer(1_000_000, 1_000);
        }
        assertEquals(ConnectionQuality.EXCELLENT, monitor.getQuality());
        // Five accepted EXCELLENT samples set the current quality but have not yet published it;
        // the sixth sample below does.
        assertEquals(0, published.size());

        monitor.recordTransfer(1_000_000, 1_000);
        assertEquals(Arrays.asList(ConnectionQuality.EXCELLENT), published);
        assertEquals(ConnectionQuality.MODERATE, monitor.classifySpeed(150));
    }
}
