/*
 * Checks three response callbacks of the SFC view models. Each test sends a real request through
 * NetRequestManager to the local server and waits for the callback's effect. Each test also queues
 * a success answer and then an error answer; the server hands them out in order, so the first send
 * gets the success. The checks cover what lands in live data or model state, and what is shown as
 * a toast when errno is not 0.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetTestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SfcCallbacksTest {

    private final NetTestServer net = new NetTestServer();

    @After
    public void tearDown() throws Exception {
        net.stop();
    }

    /**
     * The path only has to build a valid request, since the server answers from its queue whatever
     * the path is. The helper then waits on done, because the callback's effect comes after
     * sendRequest returns.
     */
    private static void send(NetRequestCallback<?> callback, BooleanSupplier done) throws InterruptedException {
        NetRequestManager.getInstance().sendRequest(new NetParam.Builder().setPath("sfc").build(), callback);
        NetTestServer.await(done);
    }

    @Test
    public void destCountiesReachTheViewModelAndErrorsAreShown() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{\"list\":[{\"county\":\"Pidu\"}]}}")
                .enqueue(200, "{\"errno\":7,\"errmsg\":\"no counties\"}");
        SFCMatchOrderListViewModel model = new SFCMatchOrderListViewModel();
        send(new DestCountyInfoCallback(model), () -> model.getDestCountyLiveData().getValue() != null);
        assertEquals("Pidu", model.getDestCountyLiveData().getValue().get(0).getCounty());
        send(new DestCountyInfoCallback(model), () -> ShadowToast.shownToastCount() == 1);
        assertEquals("no counties", ShadowToast.getTextOfLatestToast());
        // The error leaves the earlier list in place.
        assertEquals(1, model.getDestCountyLiveData().getValue().size());
    }

    @Test
    public void aChangedIndexIsShownAndAFailedOneClearsIt() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{\"title\":\"t\"}}").enqueue(200, "{\"errno\":3}");
        SFCHomeViewModel model = new SFCHomeViewModel();
        send(new SfcIndexCallback(model), () -> model.getSfcLiveData().getValue() != null);
        assertEquals("t", model.getSfcLiveData().getValue().get("title").getAsString());
        // A failed index answer clears the live data and the stored index together.
        send(new SfcIndexCallback(model), () -> model.getSfcLiveData().getValue() == null);
        assertNull(model.getSfcLiveData().getValue());
        assertNull(model.getState().getSfcIndex());
    }

    @Test
    public void aPublishedTravelReportsTheMessageAndAFailureToastsTheError() throws Exception {
        net.start().enqueue(200, "{\"errno\":0,\"data\":{\"message\":\"published\"}}")
                .enqueue(200, "{\"errno\":12,\"errmsg\":\"not online\"}");
        SFCHomeViewModel model = new SFCHomeViewModel();
        List<String> results = new ArrayList<>();
        // The callback is a Kotlin function of two arguments, so the lambda returns Unit.INSTANCE.
        PublishTravelCallback callback = new PublishTravelCallback((ok, msg) -> {
            results.add(ok + ":" + msg);
            return Unit.INSTANCE;
        }, model);
        send(callback, () -> results.size() == 1);
        assertEquals("true:published", results.get(0));
        assertEquals(Integer.valueOf(0), model.getPublishErrno());
        send(callback, () -> results.size() == 2);
        // On failure the message passed is empty, so the entry ends at the colon, and the errmsg
        // goes to the toast instead.
        assertEquals("false:", results.get(1));
        assertEquals("not online", ShadowToast.getTextOfLatestToast());
        // The errno is kept on the model in both outcomes: 0 first, then 12.
        assertEquals(Integer.valueOf(12), model.getPublishErrno());
    }
}
