package com.didi.sdk.business.api;

/**
 * The map part's view of the host: the places of an order.
 */
public interface MapServiceProvider {

    interface Poi {
    }
}
