/*
 * Sends pay pushes through TPushManager.onReceive as serialized DriverMsgPayReq messages of type
 * kMsgTypeDriverPayReq. It records what PayServiceProviderImpl's listeners hear. Order o1 is
 * attached to the serving session first, so a repeated push for it is heard once. The empty oid
 * produces nothing. Cleanup removes the listener and resets ServingProxy.
 */
package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import serving.api.ServingProxy;

@RunWith(RobolectricTestRunner.class)
public class BusinessPayPushReceiverTest {

    @Test
    public void payPushHandledOncePerServedOrderAndListenersHearIt() {
        NOrderInfo served = new NOrderInfo();
        served.mOrderId = "o1";
        ServingProxy.getInstance().getServingApi().attachSession(served, null);
        List<String> heard = new ArrayList<>();
        PayServiceProviderImpl.PayResultListener listener = (oid, paid, msg) -> heard.add(oid + " " + paid + " " + msg);
        PayServiceProviderImpl.INSTANCE.getListeners().add(listener);
        // Five pushes go out: o1 twice, o2 twice and one with an empty oid. Three entries are
        // expected back.
        for (String oid : new String[]{"o1", "o1", "o2", "o2", ""}) {
            TPushManager.getInstance().onReceive(MsgType.kMsgTypeDriverPayReq.getValue(),
                    new DriverMsgPayReq.Builder().oid(oid).build().toByteArray());
        }
        // o2 is not an order the serving module holds, so it is not remembered and each push for it is handled
        assertEquals(List.of("o1 true Paid", "o2 true Paid", "o2 true Paid"), heard);
        PayServiceProviderImpl.INSTANCE.getListeners().remove(listener);
        ServingProxy.getInstance().reset();
    }
}
