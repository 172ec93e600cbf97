// Stand-in for the location SDK's manager (com.didichuxing.bigdata.dp.locsdk.DIDILocationManager): smart
// location needs the SDK's fusion engine on the device, which is not here, so it is never on.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

public final class DIDILocationManager {
    private static final DIDILocationManager INSTANCE = new DIDILocationManager();

    public static DIDILocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isSmartLocationEnabled() {
        return false;
    }
}
