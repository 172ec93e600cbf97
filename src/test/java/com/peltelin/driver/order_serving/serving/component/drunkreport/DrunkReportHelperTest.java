/*
 * Exercises two requests on DrunkReportHelper's companion against a NetTestServer:
 * requestWhenWaitPassenger fetching an order's report info, and report sending a report. Every
 * callback appends one entry to the same events list, so the list's order and size record which
 * outcomes arrived and how many.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo;
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrunkReportHelperTest {

    private final NetTestServer net = new NetTestServer();
    private final List<String> events = new ArrayList<>();

    /**
     * Shared report callback; each outcome appends exactly one entry.
     */
    private final DrunkReportHelper.ReportCallback report = new DrunkReportHelper.ReportCallback() {
        @Override public void onReportSucceeded(DrunkReportResult.Data info) { events.add("ok"); }
        @Override public void onReportFailed() { events.add("failed"); }
    };

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    @Test
    public void requestsTheReportInfoOfTheOrder() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{}}");
        DrunkReportHelper.Companion.requestWhenWaitPassenger("o1", new DrunkReportHelper.RequestReportInfoCallback() {
            @Override public void onRequestSucceeded(DrunkReportInfo.Data info) { events.add("info"); }
            @Override public void onRequestFailed() { events.add("failed"); }
        });
        // Waits for the first entry, since the request completes asynchronously.
        NetTestServer.await(() -> !events.isEmpty());
        assertEquals(List.of("info"), events);
        // The info request goes to this path.
        assertEquals("/api/dGetDrunkReportInfo", net.server.takeRequest().getPath());
    }

    @Test
    public void missingArgumentsErrnoAndNoDataFail() throws Exception {
        // Three answers for the three calls that reach the server: errno 1 fails, errno 0 with no
        // data fails, and errno 0 with data succeeds.
        net.start().enqueue(200, "{\"errno\":1}").enqueue(200, "{\"errno\":0}")
                .enqueue(200, "{\"errno\":0,\"data\":{}}");
        // An empty second argument fails at once without a request: the failure is listed right
        // after the call with no wait, and the final request count is 3, not 4.
        DrunkReportHelper.Companion.report("o1", "", "a", report);
        assertEquals(List.of("failed"), events);
        for (int i = 2; i <= 4; i++) {
            // Effectively final copy of i, so the lambda can capture it.
            int n = i;
            DrunkReportHelper.Companion.report("o1", "q1", "a", report);
            // After call i the list must hold i entries, which pairs each queued answer with its
            // own call.
            NetTestServer.await(() -> events.size() == n);
        }
        assertEquals(List.of("failed", "failed", "failed", "ok"), events);
        assertEquals(3, net.server.getRequestCount());
    }
}
