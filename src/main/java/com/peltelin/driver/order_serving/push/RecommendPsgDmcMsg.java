package com.peltelin.driver.order_serving.push;

/**
 * Data of the recommend-passenger DMC message (991010).
 */
public class RecommendPsgDmcMsg {
    public Integer status;
    public String text;
}
