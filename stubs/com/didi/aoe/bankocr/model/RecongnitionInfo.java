// Stand-in for the bank card OCR engine's recognised text (com.didi.aoe.bankocr.model.RecongnitionInfo).
package com.didi.aoe.bankocr.model;

public class RecongnitionInfo {
    public String cardNum;
    public String validDate;

    public String getCardNum() {
        return cardNum;
    }

    public String getValidDate() {
        return validDate;
    }
}
