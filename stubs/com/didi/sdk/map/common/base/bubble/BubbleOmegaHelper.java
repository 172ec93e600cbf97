// Stand-in for the map select SDK's bubble analytics helper (com.didi.sdk.map.common.base.bubble.BubbleOmegaHelper):
// the extra parameter a bubble carries.
package com.didi.sdk.map.common.base.bubble;

public class BubbleOmegaHelper {
    public static class BubbleExtParam {
        public String source;
    }
}
