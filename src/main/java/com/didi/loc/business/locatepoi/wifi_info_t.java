package com.didi.loc.business.locatepoi;

/**
 * One access point: BSSID without colons, level (dBm), frequency (MHz), hex SSID (only when
 * connected), seconds since it was seen.
 */
public class wifi_info_t {
    public String mac;
    public int level;
    public int frequency;
    public String ssid;
    public boolean connect;
    public long time_diff;
}
