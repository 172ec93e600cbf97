/*
 * Feeds push messages straight into TPushManager.onReceive as if they came off the connection, and
 * checks what three message types do. receive wraps a JSON payload in a BinaryMsg of the given
 * type inside a message of type kMsgTypeDmcMsgReq, so each test exercises the dispatch by type as
 * well as the handler itself. The handlers act on shared state: the served session in
 * ServingProxy, the arrived-intercept dialog value, sent broadcasts and recorded Omega events.
 */
package com.peltelin.driver.order_serving.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serving.api.ServingProxy;

import java.util.List;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class DmcMsgReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void receive(int type, String json) {
        TPushManager.getInstance().onReceive(MsgType.kMsgTypeDmcMsgReq.getValue(),
                new BinaryMsg.Builder().type(type).payload(ByteString.encodeUtf8(json)).build().toByteArray());
    }

    @Test
    public void arrivedInterceptDialogShownForTheServedInterceptableOrderOnly() {
        // Starts with no served session, so the first intercept message has no order to match.
        ServingProxy.getInstance().reset();
        // interceptJson is a JSON string nested inside the JSON payload, hence the double
        // escaping.
        receive(991008, "{\"content\":\"order o1\",\"status\":1,\"interceptJson\":\"{\\\"title\\\":\\\"none served\\\"}\"}");
        // The dialog value is set through the main looper, so it is idled before reading.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is shown while no order is served.
        assertNull(ArrivedInterceptUtil.INSTANCE.getDialog().getValue());

        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.isInterceptable = true;
        // Order o1 is now served and marked interceptable, as the handler requires before showing
        // anything.
        ServingProxy.getInstance().getServingApi().attachSession(order, null);
        receive(991008, "{\"content\":\"order o2\",\"status\":1,\"interceptJson\":\"{\\\"title\\\":\\\"other\\\"}\"}");
        receive(991008, "{\"content\":\"order o1\",\"status\":1,\"interceptJson\":\"{\\\"title\\\":\\\"Arrived\\\"}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        InterceptModel shown = ArrivedInterceptUtil.INSTANCE.getDialog().getValue();
        // The o1 message was received last, so the shown title must come from it.
        assertEquals("Arrived", shown.title);
        // Reset so this session does not carry into other tests.
        ServingProxy.getInstance().reset();
    }

    @Test
    public void recommendPassengerBarBroadcastOnStatusOne() {
        // Status 0 sends nothing; only the status 1 message produces the single broadcast asserted
        // below.
        receive(991010, "{\"status\":0,\"text\":\"no\"}");
        receive(991010, "{\"status\":1,\"text\":\"Passenger nearby\"}");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("action_recommend_psg_floating_bar_show", sent.get(0).getAction());
        // The broadcast passes the message text on as this extra.
        assertEquals("Passenger nearby", sent.get(0).getStringExtra("param_floating_bar_show_text"));
    }

    @Test
    public void noLocationPushRecordsEvent() {
        receive(991005, "{\"orderId\":\"o9\",\"orderStatus\":4}");
        // Searches every recorded event, since others may have been recorded before this one.
        assertTrue(Omega.getEvents().stream()
                .anyMatch(e -> e.getEventId().equals("hh_tech_serving_no_location_push_resp_ck")
                        && "o9".equals(e.getAllAttrs().get("oid"))));
    }
}
