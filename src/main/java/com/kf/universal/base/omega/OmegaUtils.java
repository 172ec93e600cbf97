/*
 * Sends analytics events through the Omega SDK and adds order details to each one. Both trackEvent
 * overloads forward to trackEventWithParams. That method reads the current pay params and, when
 * they are present, merges the business line, order id, order status, car level and source into
 * the event's map.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 提供一些方便的埋点工具方法
 */
public class OmegaUtils {

    /**
     * 上报埋点事件，附带公共参数
     */
    public static void trackEvent(String eventId) {
        trackEventWithParams(eventId, null);
    }

    public static void trackEvent(String eventId, @Nullable Map<String, Object> params) {
        trackEventWithParams(eventId, params);
    }


    /**
     * 用来封装公共参数的
     */
    public static void trackEventWithParams(String eventId, @Nullable Map<String, Object> params) {
        // When there are no pay params, the map, which may be null, goes to Omega unchanged.
        final UniversalPayParams payParams = OrderStore.INSTANCE.getPayParams();
        if (payParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            // These puts change the caller's map in place and overwrite any value it already held
            // under the same keys.
            params.put(OmegaConstant.EventKey.businessId, payParams.bid);
            params.put(OmegaConstant.EventKey.orderId, payParams.oid);
            params.put(OmegaConstant.EventKey.orderStatus, payParams.orderStatus);
            params.put(OmegaConstant.EventKey.carLevel, payParams.carLevel);
            // 预付订单的来源固定上报为1
            int source = payParams.isPrepay ? 1 : payParams.source;
            params.put(OmegaConstant.EventKey.source, source);
        }
        Omega.trackEvent(eventId, params);
    }
}
