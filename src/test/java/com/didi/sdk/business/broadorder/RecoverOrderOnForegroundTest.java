/*
 * Tests RecoverOrderOnForeground.invoke, which either restarts serving an order that still has a
 * session or asks the server again for a broad order. setUp releases ServingProxy and creates a
 * FragmentActivity page. tearDown releases ServingProxy again and clears the cached broad order
 * id, because both are singletons that would otherwise carry state into the next test.
 */
package com.didi.sdk.business.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import serving.api.ServingProxy;

@RunWith(RobolectricTestRunner.class)
public class RecoverOrderOnForegroundTest {

    private final NetTestServer net = new NetTestServer();
    private ActivityController<FragmentActivity> page;

    @Before
    public void setUp() throws Exception {
        net.start();
        ServingProxy.getInstance().release();
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        net.stop();
        ServingProxy.getInstance().release();
        BroadOrderManager.INSTANCE.getOrderCache().setOrderId(null);
    }

    @Test
    public void anActiveServedOrderIsServedAgainBeforeABroadOrder() {
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "e1";
        // Order e1 gets an active session while broad order b0 is also cached and the page paused,
        // so both paths could apply.
        ServingProxy.getInstance().getServingApi().attachSession(order, null);
        BroadOrderManager.INSTANCE.getOrderCache().setOrderId("b0");
        page.pause();

        // Serving restarts with e1 as the current order, and the broad order is still recoverable
        // afterwards.
        RecoverOrderOnForeground.INSTANCE.invoke();
        assertTrue(ServingProxy.getInstance().isStarted());
        assertEquals("e1", ServingProxy.getInstance().getRepository().getCurrentOrder());
        assertTrue(BroadOrderManager.INSTANCE.isRecoverable());
    }

    @Test
    public void aBroadOrderIsAskedForAgainOnceItsPageIsHiddenAndItsAnswersCarryTheOrderId() throws Exception {
        net.enqueue(200, "{\"errno\":0}").enqueue(500, "");
        BroadOrderManager.INSTANCE.getOrderCache().setOrderId("b1");
        // While the page is still resumed, invoke sends no request.
        RecoverOrderOnForeground.INSTANCE.invoke();
        assertEquals(0, net.server.getRequestCount());

        page.pause();
        RecoverOrderOnForeground.INSTANCE.invoke();
        // The id changes to b2 before the first answer arrives, yet that answer's broadcast
        // carries b1, so the id is taken when the request is made.
        BroadOrderManager.INSTANCE.getOrderCache().setOrderId("b2");
        NetTestServer.await(() -> broadcasts().size() == 1);
        RecoverOrderOnForeground.INSTANCE.invoke();
        NetTestServer.await(() -> broadcasts().size() == 2);

        // The 200 answer becomes an ACTION_ORDER_CARD broadcast and the 500 an
        // ACTION_ORDER_CARD_ERROR one. Each carries its order id under param_serial_strive_oid.
        assertEquals(RequestOrderCardCallback.ACTION_ORDER_CARD, broadcasts().get(0).getAction());
        assertEquals("b1", broadcasts().get(0).getStringExtra("param_serial_strive_oid"));
        assertEquals(RequestOrderCardCallback.ACTION_ORDER_CARD_ERROR, broadcasts().get(1).getAction());
        assertEquals("b2", broadcasts().get(1).getStringExtra("param_serial_strive_oid"));
    }

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }
}
