package com.peltelin.driver.order_serving.push;

/**
 * Data of the in-trip no-location DMC message (991005).
 */
public class ServingNoLocationMsg {
    public String orderId;
    public Integer orderStatus;
}
