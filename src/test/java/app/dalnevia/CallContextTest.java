/*
 * Checks the call metrics that the app's network client records. Two requests against a local test
 * server each send a tech_net_call_metrics event with the status code, whether the connection came
 * from the pool and a 20-entry timing array. The first call opens the connection and times its
 * connect stage, while the second reuses it and holds -1 there.
 */
package app.dalnevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetTestServer;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallContextTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        // Stopping after each test frees the server.
        net.stop();
    }

    private static List<Event> metrics() {
        // Collects only the call-metrics events, in recording order.
        List<Event> found = new ArrayList<>();
        for (Event e : Omega.getEvents()) {
            if ("tech_net_call_metrics".equals(e.getEventId())) {
                found.add(e);
            }
        }
        return found;
    }

    @Test
    public void theAppsClientTimesEachStageAndTellsAPooledConnection() throws Exception {
        Omega.clearEvents();
        // Two queued 200 replies, one for each request.
        net.start().enqueue(200, "{\"errno\":0}").enqueue(200, "{\"errno\":0}");
        for (int i = 0; i < 2; i++) {
            NetRequestManager.getInstance().sendRequest(new NetParam.Builder().setPath("p").build(),
                    new NetRequestCallback<BaseNetResponse>() {
                        // The callbacks are empty because the test reads only the metrics.
                        @Override public void onReceiveResponse(String id, BaseNetResponse r) { }
                        @Override public void onReceiveError(String id, BaseNetResponse r) { }
                    });
            // A final copy of the count for the lambda. Waiting for this call's event before the
            // next request keeps the two calls one after another.
            int calls = i + 1;
            NetTestServer.await(() -> metrics().size() == calls);
        }

        Event first = metrics().get(0);
        Event second = metrics().get(1);
        assertEquals(200, first.getAllAttrs().get("code"));
        assertEquals(false, first.getAllAttrs().get("from_pool"));
        assertEquals(true, second.getAllAttrs().get("from_pool"));
        JSONArray firstTiming = new JSONArray((String) first.getAllAttrs().get("timing"));
        JSONArray secondTiming = new JSONArray((String) second.getAllAttrs().get("timing"));
        assertEquals(20, firstTiming.length());
        // stage 5, the connect: the first call opened the connection, the second reused it
        assertNotEquals(-1L, firstTiming.getLong(CallMetrics.stage5));
        assertEquals(-1L, secondTiming.getLong(CallMetrics.stage5));
        // Stage 19 is timed on the reused call too.
        assertNotEquals(-1L, secondTiming.getLong(CallMetrics.stage19));
    }
}
