// Stand-in for the map select SDK's pin bubble (com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble):
// draws nothing, but keeps its texts, colours, arrow and the map point where it was last shown.
package com.didi.sdk.map.common.base.bubble;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class CommonPoiSelectBubble {
    public String text;
    public String textColor;
    public String tipsText;
    public String tipsTextColor;
    public boolean showRightArrow = true;
    public BubbleOmegaHelper.BubbleExtParam extParam;
    public LatLng shownAt;

    public CommonPoiSelectBubble setText(String text) {
        this.text = text;
        return this;
    }

    public CommonPoiSelectBubble setTextColor(String color) {
        this.textColor = color;
        return this;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    public void setTipsTextColor(String color) {
        this.tipsTextColor = color;
    }

    public void setShowRightArrow(boolean show) {
        this.showRightArrow = show;
    }

    public void setExtOmegaParam(BubbleOmegaHelper.BubbleExtParam extParam) {
        this.extParam = extParam;
    }

    public void show(Map map, LatLng latLng, boolean animate) {
        this.shownAt = latLng;
    }
}
