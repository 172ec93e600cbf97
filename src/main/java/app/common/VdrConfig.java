/*
 * Gathers string keys, numeric mode values, thresholds and time constants. Nothing inside the
 * class reads them. DEBUG, eskfExpEnable and experimentEnabled are mutable static flags shared by
 * the whole process, and any code can change them. Every other field is a compile-time constant
 * that Java inlines into the code using it, so changing one of those values needs the code that
 * uses it to be rebuilt.
 */
package app.common;

/**
 * VDR configuration class
 * Contains all configuration keys and default values
 */
public class VdrConfig {
    
    // Common values
    public static final int INVALID = -1;
    /**
     * DEFAULT, OFF and NONE are all 0, and ON and YES are both 1, so a stored value cannot show
     * which of these names set it.
     */
    public static final int DEFAULT = 0;
    public static final int OFF = 0;
    public static final int NONE = 0;
    public static final int ON = 1;
    public static final int YES = 1;
    
    // Basic control
    public static final String VDR_SENSOR_SAMPLE = "loc_sdk_vdr_sensor_sample";
    /**
     * Shares -1 with INVALID, which lies outside the mode values 0, 1, 2, 5 and 10 below, so it
     * cannot be mistaken for a real mode.
     */
    public static final int VDR_SENSOR_SAMPLE_INVALID = INVALID;
    public static final int VDR_SENSOR_SAMPLE_MODE_OFF = 0;
    public static final int VDR_SENSOR_SAMPLE_MODE_ON = 1;
    public static final int VDR_SENSOR_SAMPLE_MODE_TWO = 2;
    public static final int VDR_SENSOR_SAMPLE_MODE_FIVE = 5;
    public static final int VDR_SENSOR_SAMPLE_MODE_TEN = 10;
    public static final String SENSOR_DELAY = "sensor_delay";
    public static final int DEFAULT_MODE = 0;
    
    public static final String FILTER_INVALID_LOC = "vdrsdk_filter_invalid_loc";

    public static final String SIGNAL_LEVEL_DELAY = "didi_signal_level";
    public static final String GPS_SOURCE = "didi_gps_source";
    public static final String FIX_SATELLITE_NUM = "didi_fix_satellite_num";
    
    /**
     * These three values run 13 to 15, while SAMPLE_TYPE_D further down is 2, so the sample types
     * are not one continuous range.
     */
    public static final int SAMPLE_TYPE_A = 13;
    public static final int SAMPLE_TYPE_B = 14;
    public static final int SAMPLE_TYPE_C = 15;
    
    public static final String SFC_MAP_DRIVE2 = "sfc_map_drive2";
    /**
     * The strings "sample", "sample_time", "group" and "loc_eskf_group" each appear under two
     * names in this class, and equal strings select the same entry whichever name is used.
     */
    public static final String SAMPLE = "sample";
    
    public static final String MAP_LOC_DUID_SFC_ENABLE_EXP = "map_loc_duid_sfc_locsdk_use_eskf_experiment";

    // NMEA configuration keys
    public static final String NMEA_ENABLE = "nmea_enable";
    public static final String NMEA_GGA_HDOP = "didi_nmea_gga_hdop";

    /**
     * Not final, unlike almost everything else here, so its value can change while the app runs.
     */
    public static boolean DEBUG = false;
    public static boolean eskfExpEnable = false;
    
    public static final int DISABLE = 0;
    public static final int ENABLE = 1;
    
    // GNSS configuration keys
    public static final String GNSS_ENABLE = "gnss_enable";
    public static final String GNSS_STATUS_ENABLE = "gnss_status_enable";
    
    // Default values
    public static final int SENSOR_DELAY_DEFAULT = 0;
    public static final int CHANGE_GPS_BEARING_DEFAULT = 0;
    
    // GNSS blocking strategy keys
    public static final String GNSS_BLOCK_COUNT_THRESHOLD = "gnss_block_continuous_count_threshold";
    public static final int GNSS_BLOCK_COUNT_THRESHOLD_DEFAULT = 0;
    
    public static final int GNSS_CONTINUOUS_FREQUENCY_THRESHOLD_DEFAULT = 0;
    
    public static final int SAMPLE_TYPE_D = 2;

    public static final String SAMPLE_TIME = "sample_time";
    /**
     * The -1 marker lets a caller tell an unset sample time apart from the 3000 value given below.
     */
    public static final int SAMPLE_TIME_INVALID = -1;
    public static final int SAMPLE_TIME_SECOND = 3000;
    
    /**
     * Ends with a slash so a data file name can be appended directly.
     */
    public static final String GNSS_BASE_URL = "https://cdn.static.example/static/gnss_data/";
    
    public static final String CHANGE_GPS_BEARING = "vdr_change_gps_bearing";

    public static final int ONE = 1;
    public static final int ZERO = 0;
    
    public static final String LOST_GPS_ENABLE = "lost_gps_enable";
    
    public static final String LOC_ESKF_GROUP = "loc_eskf_group";

    public static final String SAMPLE_TIME_EXP = "sample_time";
    public static final String SAMPLE_GROUP_EXP = "group";
    public static final String ESKF_GROUP_EXP = "loc_eskf_group";

    public static final String MINI_SYSTEM_EXPERIMENT = "locsdk_eskf_mini_system_experiment";
    public static final String ESKF_DEVICE_TYPE_VERSION_CONTROL = "eskf_device_type_version_control";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DELAY_TIME = "delay_time";
    public static final String GNSS_CONTINUOUS_FREQUENCY_THRESHOLD = "continuous_frequency_threshold";
    public static final String TIME_DIFF_THRESHOLD = "time_diff_threshold";
    public static final String NAV_RG_MAX_SIZE = "nav_rg_max_size";
    
    // OMEGA upload control
    public static final String ESKF_OMEGA_UPLOAD_CONTROL = "eskf_omega_upload_control";
    public static final String ORDER_TRACE_STRATEGY = "order_trace_strategy";

    // Time constants
    public static final int TEN_SECOND_MILLIS = 10 * 1000;
    public static final int FIVE_SECOND_MILLIS = 5 * 1000;
    public static final int TWENTY_SECOND_MILLIS = 20 * 1000;
    public static final int HOUR_SECONDS = 60 * 60;
    public static final int TWO_HOUR_SECONDS = 2 * 60 * 60;

    public static final int MIN = 1;
    /**
     * 10 * 60 * 1000 = 600000, which is ten minutes if read as milliseconds like the constants
     * above.
     */
    public static final int PERIOD = 10 * 60 * 1000;
    
    /**
     * The two endpoints differ only in host, and the oversea variant comes next.
     */
    public static final String WIFI_CELL_UPLOAD_URL = "https://locstorage.map.example/map/loc/wificell/collection";
    public static final String WIFI_CELL_UPLOAD_OVERSEA_URL = "https://locstorage-map.saas.example/map/loc/wificell/collection";

    // Delay constants
    public static final int DELAY_DEFAULT = 0;

    // ESKF enable control
    public static final String MAP_LOC_DUID_USE_ESKF_ENABLE_EXP = "map_loc_duid_locsdk_use_eskf_experiment";
    public static final String GROUP_EXP = "group";
    
    public static boolean experimentEnabled = false;
}
