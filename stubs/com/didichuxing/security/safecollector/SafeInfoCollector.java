// Stand-in for the security SDK's device-information collector
// (com.didichuxing.security.safecollector.SafeInfoCollector): there is no native collector to load
// here, so it is always ready.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class SafeInfoCollector {
    private SafeInfoCollector() {
    }

    public static boolean isAvailable(Context context) {
        return true;
    }
}
