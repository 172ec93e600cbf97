// Stand-in for the detection SDK's card box (com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner), in pixels.
package com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner;

public class BankcardDetectBean {
    public int x1;
    public int y1;
    public int x2;
    public int y2;
}
