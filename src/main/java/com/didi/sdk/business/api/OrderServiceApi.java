package com.didi.sdk.business.api;

/**
 * The order part's view of the host: an order's state.
 */
public interface OrderServiceApi {

    interface OrderStateInfo {
        int getOrderState();
    }
}
