package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.t1_2;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.contrl.TPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ride.order.OrderStatusProvider;
import serving.api.OrderRepository;
import serving.api.ServingApi;
import serving.api.ServingCallback;
import serving.api.ServingController;
import serving.api.ServingFacade;
import serving.api.ServingParams;

@RunWith(RobolectricTestRunner.class)
public class BusinessPayPushReceiverTest {

    @Test
    public void payPushHandledOncePerLocalOrderAndListenersHearIt() {
        List<String> heard = new ArrayList<>();
        PayServiceProviderImpl.PayResultListener listener = (oid, paid, msg) -> heard.add(oid + " " + paid + " " + msg);
        PayServiceProviderImpl.INSTANCE.getListeners().add(listener);
        for (String oid : new String[]{"o1", "o1", "o2", "o2", ""}) {
            TPushManager.getInstance().onReceive(MsgType.kMsgTypeDriverPayReq.getValue(),
                    new DriverMsgPayReq.Builder().oid(oid).build().toByteArray());
        }
        // o2 is not an order known here, so it is not remembered and each push for it is handled
        assertEquals(List.of("o1 true Paid", "o2 true Paid", "o2 true Paid"), heard);
        PayServiceProviderImpl.INSTANCE.getListeners().remove(listener);
    }

    /** The serving part, knowing order o1 only. */
    public static class LocalOrders implements ServingFacade {
        private static <T> T of(Class<T> type, String known) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (p, m, args) -> m.getName().equals("getOrder") && known.equals(args[0])
                            ? of(OrderStatusProvider.class, known) : null));
        }

        public OrderRepository getRepository() {
            return of(OrderRepository.class, "o1");
        }

        public void openServing(Activity activity, String returnPage) {}
        public ServingController getController() { return null; }
        public void reset() {}
        public void showServing(FragmentActivity activity, String scenario) {}
        public ServingParams getParams() { return null; }
        public void cancelServing(String reason) {}
        public void release() {}
        public boolean isEnabled() { return false; }
        public boolean isReady() { return false; }
        public boolean isActive() { return false; }
        public ServingCallback getCallback() { return null; }
        public boolean isStarted() { return false; }
        public boolean canHandle(Activity activity) { return false; }
        public ServingApi getServingApi() { return null; }
        public CancelProcessor getCancelProcessor() { return null; }
        public t1_2.thirtythreeiwwumcca_2 getOrderInfo() { return null; }
    }
}
