/*
 * Checks that each SfcTravelApi call posts to its own path with the travel id in the body and
 * hands a typed response to its callback. Five calls go out against a NetTestServer with five
 * queued success bodies. Every callback, success or error, appends to a shared static list, and
 * the test waits for five results before reading the recorded requests.
 */
package sfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse;
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse;
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse;
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SfcTravelApiTest {

    /**
     * Static so the nested Detail class can reach it. tearDown clears it because it outlives each
     * test instance.
     */
    static final List<Object> results = new ArrayList<>();

    static class Detail implements NetRequestCallback<SFCTravelDetailResponse> {
        /**
         * Both outcomes add to results, so an error also counts toward the five awaited. The last
         * assertion tells them apart by class.
         */
        @Override public void onReceiveResponse(String id, SFCTravelDetailResponse r) { results.add(r); }
        @Override public void onReceiveError(String id, BaseNetResponse r) { results.add(r); }
    }

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
        results.clear();
    }

    @Test
    public void eachCallPostsItsTravelToItsPath() throws Exception {
        net.start();
        for (int i = 0; i < 5; i++) {
            // One success reply per call; the server hands them out in queue order.
            net.enqueue(200, "{\"errno\":0}");
        }
        SfcTravelApi api = new SfcTravelApi();
        api.queryInviteDetail("t1", "o1", "rt", new Detail());
        api.getTravelDetail("t1", "o1", new Detail());
        api.beginTravel("t1", 1, new NetRequestCallback<SFCBeginTravelResponse>() {
            @Override public void onReceiveResponse(String id, SFCBeginTravelResponse r) { results.add(r); }
            @Override public void onReceiveError(String id, BaseNetResponse r) { results.add(r); }
        });
        api.queryRoute("t1", new NetRequestCallback<SFCQueryRouteResponse>() {
            @Override public void onReceiveResponse(String id, SFCQueryRouteResponse r) { results.add(r); }
            @Override public void onReceiveError(String id, BaseNetResponse r) { results.add(r); }
        });
        api.changeRoute("t1", "o1", "2", new NetRequestCallback<SFCChangeRouteResponse>() {
            @Override public void onReceiveResponse(String id, SFCChangeRouteResponse r) { results.add(r); }
            @Override public void onReceiveError(String id, BaseNetResponse r) { results.add(r); }
        });
        // Waits until all five callbacks have run before reading any request.
        NetTestServer.await(() -> results.size() == 5);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            RecordedRequest request = net.server.takeRequest();
            paths.add(request.getPath());
            // Every body must contain travel_id=t1 as form text.
            assertTrue(request.getBody().readUtf8().contains("travel_id=t1"));
        }
        // Only the set of paths is checked, not the order in which they arrived.
        assertTrue(paths.containsAll(List.of("/api/dInviteDetail", "/api/dGetTravelDetail", "/api/dBeginTravel",
                "/api/dQueryRoute", "/api/dChangeRoutePlanning")));
        // An error delivers a plain BaseNetResponse. Counting results of any other class checks
        // that all five calls succeeded.
        assertEquals(5, results.stream().filter(r -> !r.getClass().equals(BaseNetResponse.class)).count());
    }
}
