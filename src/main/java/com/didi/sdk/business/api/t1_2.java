package com.didi.sdk.business.api;

/**
 * Holds the order-info type that ServingFacade.getOrderInfo hands out.
 */
public interface t1_2 {

    interface thirtythreeiwwumcca_2 extends PageTypeProvider {
    }
}
