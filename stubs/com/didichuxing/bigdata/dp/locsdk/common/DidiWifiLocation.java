// Stand-in for the location SDK's wifi fix (com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation).
package com.didichuxing.bigdata.dp.locsdk.common;

public class DidiWifiLocation {
    public double latitude;
    public double longitude;
    public float accuracy;
    public long time;
}
