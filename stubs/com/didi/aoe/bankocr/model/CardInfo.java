// Stand-in for the bank card OCR engine's result (com.didi.aoe.bankocr.model.CardInfo): the card's code, the
// boxes of the card, its number and valid date, and the recognised texts.
package com.didi.aoe.bankocr.model;

import com.didi.aoe.bankocr.model.pojo.DetectInfo;

public class CardInfo {
    public String cardCode;
    public DetectInfo cardDetectInfo;
    public DetectInfo cardNumDetectInfo;
    public DetectInfo validDateDetectInfo;
    public RecongnitionInfo recognitionInfo;

    public String getCardCode() {
        return cardCode;
    }

    public DetectInfo getCardDetectInfo() {
        return cardDetectInfo;
    }

    public DetectInfo getCardNumDetectInfo() {
        return cardNumDetectInfo;
    }

    public DetectInfo getValidDateDetectInfo() {
        return validDateDetectInfo;
    }

    public RecongnitionInfo getRecognitionInfo() {
        return recognitionInfo;
    }
}
