// Stand-in for the VDR engine's location (com.didi.vdr.entity.DidiVDRLocation): position and its time (ms).
package com.didi.vdr.entity;

public class DidiVDRLocation {
    public double latitude;
    public double longitude;
    public long ts;
}
