package com.didi.sdk.business.api;

/**
 * The IM part's view of the host: the order a chat belongs to.
 */
public interface IMServiceProvider {

    interface OrderInfo {
        int getOrderType();
    }
}
