package com.peltelin.driver.order_serving.serving.model;

/**
 * An order in service.
 */
public class NOrderInfo {
    public String mOrderId;
    /** Whether the arrived-intercept dialog may take over this order. */
    public boolean isInterceptable;
}
