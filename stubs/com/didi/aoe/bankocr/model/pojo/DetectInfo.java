// Stand-in for the bank card OCR engine's box (com.didi.aoe.bankocr.model.pojo.DetectInfo): confidence and box.
package com.didi.aoe.bankocr.model.pojo;

public class DetectInfo {
    public float conf;
    public int xmin;
    public int ymin;
    public int xmax;
    public int ymax;

    public float getConf() {
        return conf;
    }

    public int getXmin() {
        return xmin;
    }

    public int getYmin() {
        return ymin;
    }

    public int getXmax() {
        return xmax;
    }

    public int getYmax() {
        return ymax;
    }
}
