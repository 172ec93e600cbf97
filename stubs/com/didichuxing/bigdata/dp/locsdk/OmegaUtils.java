// Stand-in for the location SDK's analytics helper (com.didichuxing.bigdata.dp.locsdk.OmegaUtils): the
// network state report goes to the analytics stand-in (Omega) as "locsdk_network_state".
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public final class OmegaUtils {
    private OmegaUtils() {
    }

    public static void report(boolean online, String bizName, String bizState, Context context) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("online", online);
        attrs.put("biz_name", bizName);
        attrs.put("biz_state", bizState);
        Omega.trackEvent("locsdk_network_state", attrs);
    }
}
