package com.didi.loc.business.locatepoi;

import java.util.ArrayList;
import java.util.List;

/**
 * The locate-and-POI request body (sent as JSON): the device's sensor switches, the user, the serving
 * and neighbour cells and the wifi access points.
 */
public class LocationServiceRequest {
    public user_sensors_info_t user_sensors_info = new user_sensors_info_t();
    public user_info_t user_info = new user_info_t();
    public int version;
    public long trace_id;
    /** A ValidFlagEnum ordinal. */
    public int valid_flag;
    public cell_info_t cell = new cell_info_t();
    public List<wifi_info_t> wifis = new ArrayList<>();

    public static class user_sensors_info_t {
        public long timestamp;
        public boolean wifi_open_not;
        public boolean wifi_scan_available;
        public boolean gps_open_not;
        public int connect_type;
        public int location_switch_level;
    }

    public static class user_info_t {
        public long timestamp;
        public String imei;
        public String modellevel;
        public String app_id;
        public String user_id;
    }

    public static class cell_info_t {
        public long mcc;
        public long mnc_sid;
        public long lac_nid;
        public long cellid_bsid;
        public int rssi;
        public int type;
        public List<neigh_cell_t> neighcells = new ArrayList<>();
    }
}
