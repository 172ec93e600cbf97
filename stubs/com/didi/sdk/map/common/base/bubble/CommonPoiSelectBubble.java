// Stand-in for the map select SDK's pin bubble (com.didi.sdk.map.common.base.bubble.CommonPoiSelectBubble):
// draws nothing and keeps none of its texts, colours, arrow or the point where it is shown.
package com.didi.sdk.map.common.base.bubble;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class CommonPoiSelectBubble {
    public CommonPoiSelectBubble setText(String text) {
        return this;
    }

    public CommonPoiSelectBubble setTextColor(String color) {
        return this;
    }

    public void setTipsText(String tipsText) {
    }

    public void setTipsTextColor(String color) {
    }

    public void setShowRightArrow(boolean show) {
    }

    public void setExtOmegaParam(BubbleOmegaHelper.BubbleExtParam extParam) {
    }

    public void show(Map map, LatLng latLng, boolean animate) {
    }
}
