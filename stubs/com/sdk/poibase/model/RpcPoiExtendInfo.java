// Stand-in for the POI SDK's extra POI info (com.sdk.poibase.model.RpcPoiExtendInfo): the drop-off bubble's
// upper and lower texts with their colours.
package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.List;

public class RpcPoiExtendInfo implements Serializable {
    public DropOffBubbleInfo dropOffBubbleInfo;

    public static class DropOffBubbleInfo implements Serializable {
        public BubbleText bubbleTop;
        public BubbleText bubbleBottom;
    }

    public static class BubbleText implements Serializable {
        public String content;
        public String contentColor;
        public List<TextAttribute> contentattribute;
    }

    public static class TextAttribute implements Serializable {
        public String color;
    }
}
