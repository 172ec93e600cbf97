// Stand-in for the location SDK's data definitions (com.didichuxing.bigdata.dp.locsdk.LocDataDef): a scanned
// wifi access point.
package com.didichuxing.bigdata.dp.locsdk;

public final class LocDataDef {
    private LocDataDef() {
    }

    public static class LocWifiInfo {
        public String mac;
        public String ssid;
        public int level;
        /** Milliseconds since the access point was seen. */
        public long time_diff;
        public boolean connect;
    }
}
