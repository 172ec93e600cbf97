package com.peltelin.driver.order_serving.push;

/**
 * Data of the common dialog DMC message (991008).
 */
public class CommonDialogDmcResultMsg {
    public String content;
    public Integer status;
    public String interceptJson;
}
