// Stand-in for the navigation SDK's tip settings (com.didi.hawiinav.common.utils.NavTipConfig): the configured
// weak-GPS tip, none unless set.
package com.didi.hawiinav.common.utils;

public final class NavTipConfig {
    public static String gpsWeakTip;

    private NavTipConfig() {
    }
}
