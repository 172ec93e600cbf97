/*
 * Holds shared constants as static fields: string keys for configuration entries and data fields,
 * model file names, JSON punctuation, wait and timeout numbers, and small named integers. Nothing
 * is computed here; other code matches on these values, so changing a literal changes behaviour
 * while renaming a constant does not. The numeric waits use two scales: WAIT_30S is 30 while
 * MAX_WAIT_30S is 30*1000, and TIMEOUT_10000 equals WAIT_10000. The four MAX_WAIT_* fields are not
 * final, so code elsewhere can reassign them. Several keys share the literal "enable", and
 * GROUP_KEY equals JAMMER_GROUP_KEY, so these can't be told apart by value.
 */
package app.location;

/**
 * configKeys.
 */
public class FlpConfigKeys {

    /**
     * SAT_NUM_KEY
     */
    public static final String SAT_NUM_KEY = "nSatNum";
    /**
     * SNR_KEY
     */
    public static final String SNR_KEY = "Snr";
    /**
     * CONTINUOUS_TUNNEL_SAT_NUM_KEY
     */
    public static final String CONTINUOUS_TUNNEL_SAT_NUM_KEY = "continuous_tunnel_nSatNum";
    /**
     * LOC_LOST_ESKF_OUTPUT_KEY
     */
    public static final String LOC_LOST_ESKF_OUTPUT_KEY = "loc_lost_eskf_output_control";

    /**
     * WAIT_150
     */
    public static final long WAIT_150 = 150;
    /**
     * WAIT_120
     */
    public static final long WAIT_120 = 120;
    /**
     * WAIT_60
     */
    public static final long WAIT_60 = 60;
    /**
     * WAIT_30S
     */
    public static final long WAIT_30S = 30;
    /**
     * WAIT_20S
     */
    public static final long WAIT_20S = 20;
    /**
     * WAIT_20
     */
    public static final long WAIT_20 = 20;
    /**
     * WAIT_15
     */
    public static final long WAIT_15 = 15;
    /**
     * WAIT_10S
     */
    public static final long WAIT_10S = 10;
    /**
     * WAIT_10
     */
    public static final long WAIT_10 = 10;
    /**
     * WAIT_60S
     */
    public static final long WAIT_60S = 60;
    /**
     * WAIT_10000
     */
    public static final long WAIT_10000 = 10*1000;
    /**
     * TIMEOUT_10000
     */
    public static final long TIMEOUT_10000 = 10*1000;
    /**
     * WAIT_90000
     */
    public static final long WAIT_90000 = 90*1000;
    /**
     * MAX_WAIT_20S
     */
    public static long MAX_WAIT_20S = 20*1000;
    /**
     * MAX_WAIT_60S
     */
    public static long MAX_WAIT_60S = 60*1000;
    /**
     * MAX_WAIT_10S
     */
    public static long MAX_WAIT_10S = 10*1000;
    /**
     * MAX_WAIT_30S
     */
    public static long MAX_WAIT_30S = 30*1000;
    /**
     * TIMEOUT_7200S
     */
    public static final long TIMEOUT_7200S = 7200;
    /**
     * TIMEOUT_50400S
     */
    public static final long TIMEOUT_50400S = 50400;

    /**
     * FUSION_STRATEGY_KEY
     */
    public static final String FUSION_STRATEGY_KEY = "flpsdk_fusion_strategy";

    /**
     * Key string for the NLP request configuration entry, with the same flpsdk_ prefix as
     * FUSION_STRATEGY_KEY above; the literal, not the constant name, is what has to match the
     * stored entry.
     */
    public static final String  NLP_REQUEST_CONFIGURE_KEY          = "flpsdk_nlp_request_configure";

    /**
     * Key string with the flpsdk_ prefix for the BT location relative-time setting; the extra
     * spaces in the declaration are layout only and don't change the value.
     */
    public static final String   USE_BT_LOC_RELATIVE_TIME_KEY              = "flpsdk_use_bt_loc_relative_time";

    /**
     * ESKF_ERROR_CODE_BT_KEY
     */
    public static final String   ESKF_ERROR_CODE_BT_KEY
            = "pub_eskf_error_code_bt";

    /**
     * TIMESTAMPS_NOT_ALIGNED_BT_KEY
     */
    public static final String   TIMESTAMPS_NOT_ALIGNED_BT_KEY
            = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";

    /**
     * DIR_KEY
     */
    public static final String   DIR_KEY
            = "dir";

    /**
     * VDR_B_KEY
     */
    public static final String VDR_B_KEY     = "vdr_b";
    /**
     * Short key with no prefix, like VDR_B_KEY just above and VDR_LOC_ERROR_KEY below; because
     * such plain names are short, any other constant given the same literal would be
     * indistinguishable from this one.
     */
    public static final String MM_DIST_LIMIT_KEY = "mm_dist_limit";
    /**
     * Key string acc_limit; like MM_DIST_LIMIT_KEY it has no prefix, so its bare value is all that
     * identifies it wherever it is looked up.
     */
    public static final String ACC_LIMIT_KEY = "acc_limit";
    /**
     * VDR_LOC_ERROR_KEY
     */
    public static final String VDR_LOC_ERROR_KEY      = "vdr_loc_error";
    /**
     * VDR_LOC_INVALID_KEY
     */
    public static final String VDR_LOC_INVALID_KEY    = "vdr_loc_invalid";
    /**
     * VDR_B_CONF_KEY
     */
    public static final String VDR_B_CONF_KEY = "vdr_b_conf";
    /**
     * VDR_STATIC_KEY
     */
    public static final String VDR_STATIC_KEY = "vdr_static";
    /**
     * NET_STATUS_ENABLE_KEY
     */
    public static final String  NET_STATUS_ENABLE_KEY         = "enable";
    /**
     * MIN_INTERVAL_KEY
     */
    public static final String  MIN_INTERVAL_KEY         = "min_interval";
    /**
     * SAMPLE_TIME_KEY
     */
    public static final String  SAMPLE_TIME_KEY         = "sample_time";
    /**
     * GNSS_RELATIVE_THRESHOLD_KEY
     */
    public static final String   GNSS_RELATIVE_THRESHOLD_KEY   = "gnss_relative_threshold_value";
    /**
     * GNSS_RELATIVE_CHANGE_INTERVAL_KEY
     */
    public static final String   GNSS_RELATIVE_CHANGE_INTERVAL_KEY
            = "gnss_relative_change_interval";
    /**
     * GNSS_ABSOLUTE_THRESHOLD_VALUE_KEY
     */
    public static final String   GNSS_ABSOLUTE_THRESHOLD_VALUE_KEY
            = "gnss_absolute_threshold_value";
    /**
     * GNSS_RELATIVE_LINE_ANGLE_KEY
     */
    public static final String   GNSS_RELATIVE_LINE_ANGLE_KEY  = "gnss_relative_line_angle";
    /**
     * GNSS_INFO_VALID_TIME_KEY
     */
    public static final String   GNSS_INFO_VALID_TIME_KEY
            = "gnss_info_valid_time";
    /**
     * NORMAL_MIN_INTERVAL_KEY
     */
    public static final String NORMAL_MIN_INTERVAL_KEY = "normal_min_interval";
    /**
     * NORMAL_MAX_INTERVAL_KEY
     */
    public static final String NORMAL_MAX_INTERVAL_KEY = "normal_max_interval";
    /**
     * FUSION_MAX_INTERVAL_KEY
     */
    public static final String FUSION_MAX_INTERVAL_KEY = "fusion_max_interval";
    /**
     * FUSION_MIN_INTERVAL_KEY
     */
    public static final String FUSION_MIN_INTERVAL_KEY = "fusion_min_interval";

    /**
     * GPS_OUT_TUNNEL_KEY
     */
    public static final String GPS_OUT_TUNNEL_KEY = "flp_sdk_gps_out_tunnel";
    /**
     * NET_STATUS_CONFIG_KEY
     */
    public static final String NET_STATUS_CONFIG_KEY = "flp_sdk_net_work_status_config";
    /**
     * USE_LOC_IN_TUNNEL_KEY
     */
    public static final String USE_LOC_IN_TUNNEL_KEY = "flp_use_loc_in_tunnel";
    /**
     * USE_LOC_EXITING_TUNNEL_KEY
     */
    public static final String USE_LOC_EXITING_TUNNEL_KEY = "flp_use_loc_exiting_tunnel";
    /**
     * FILTER_TUNNEL_ENABLE_KEY
     */
    public static final String    FILTER_TUNNEL_ENABLE_KEY                = "enable";
    /**
     * VDR_FILTER_BAD_GPS_ENABLE_KEY
     */
    public static final String    VDR_FILTER_BAD_GPS_ENABLE_KEY           = "enable";
    /**
     * UPDATE_TUNNEL_ENABLE_KEY
     */
    public static final String    UPDATE_TUNNEL_ENABLE_KEY           = "enable";
    /**
     * BT_LOC_SOURCE_KEY
     */
    public static final String   BT_LOC_SOURCE_KEY     = "didi_bt_loc_source";
    /**
     * BT_LOC_ELAPSED_REALTIME_KEY
     */
    public static final String   BT_LOC_ELAPSED_REALTIME_KEY
            = "didi_bt_loc_elapsed_realtime";
    /**
     * FILTER_GPS_USING_BT_LOC_KEY
     */
    public static final String   FILTER_GPS_USING_BT_LOC_KEY
            = "flpsdk_filter_gps_using_bt_loc";
    /**
     * FIX_SATELLITE_NUM_KEY
     */
    public static final String    FIX_SATELLITE_NUM_KEY      = "didi_fix_satellite_num";
    /**
     * NMEA_GGA_HDOP_KEY
     */
    public static final String    NMEA_GGA_HDOP_KEY          = "didi_nmea_gga_hdop";
    /**
     * SIGNAL_LEVEL_KEY
     */
    public static final String    SIGNAL_LEVEL_KEY           = "didi_signal_level";
    /**
     * UPDATE_GPS_ERROR_KEY
     */
    public static final String    UPDATE_GPS_ERROR_KEY       = "flp_update_gps_error";

    /**
     * FLP_USE_BT_LOC_KEY
     */
    public static final String    FLP_USE_BT_LOC_KEY         = "flpsdk_use_bluetooth_absolute_loc";
    /**
     * SENSOR_TRACE_TEST_KEY
     */
    public static final String    SENSOR_TRACE_TEST_KEY      = "flpsdk_sensor_trace_for_test";
    /**
     * IDENTIFY_TIME_KEY
     */
    public static final String    IDENTIFY_TIME_KEY          = "identify_time";
    /**
     * MAX_TRACE_TIME_KEY
     */
    public static final String    MAX_TRACE_TIME_KEY         = "max_trace_time";
    /**
     * NEED_SENSOR_TRACE_KEY
     */
    public static final String    NEED_SENSOR_TRACE_KEY      = "is_need_sensor_trace";
    /**
     * USE_FUSION_LOC_KEY
     */
    public static final String    USE_FUSION_LOC_KEY         = "flpsdk_use_fusion_loc";
    /**
     * REQUEST_APOLLO_AB_KEY
     */
    public static final String    REQUEST_APOLLO_AB_KEY
            = "flpsdk_request_apollo_ab";
    /**
     * READ_FISHBONE_KEY
     */
    public static final String    READ_FISHBONE_KEY          = "flpsdk_read_fishbone";
    /**
     * UPDATE_TUNNEL_KEY
     */
    public static final String    UPDATE_TUNNEL_KEY          = "flpsdk_update_tunnel";
    /**
     * The declaration wraps onto the next line, but the value is a single literal with the flpsdk_
     * prefix; the constant name shortens it, so search for the literal itself when tracing where
     * the entry is read.
     */
    public static final String    UPLOAD_BT_LOCATION_STATS_KEY =
            "flpsdk_upload_bluetooth_location_4_statistics";
    /**
     * Unlike its neighbours this key carries a vdrsdk_ prefix rather than flpsdk_ or flp_sdk_;
     * copy the literal exactly when matching it, since any character change makes it a different
     * key.
     */
    public static final String   ELEVATED_ROAD_DETECTION_KEY
            = "vdrsdk_elevated_road_detaction";

    /**
     * FILTER_ANGLE_MAX_KEY
     */
    public static final String   FILTER_ANGLE_MAX_KEY          = "FILTER_ANGLE_MAX";
    /**
     * FILTER_SPEED_MAX_KEY
     */
    public static final String   FILTER_SPEED_MAX_KEY          = "FILTER_SPEED_MAX";
    /**
     * FILTER_HDOP_MAX_KEY
     */
    public static final String   FILTER_HDOP_MAX_KEY           = "FILTER_HDOP_MAX";
    /**
     * FILTER_COUNT_MAX_KEY
     */
    public static final String   FILTER_COUNT_MAX_KEY          = "FILTER_COUNT_MAX";
    /**
     * LINE_ANGLE_CHANGED_MAX_KEY
     */
    public static final String   LINE_ANGLE_CHANGED_MAX_KEY    = "LOC_LINE_ANGLE_CHANGED_MAX";
    /**
     * LINE_COUNT_KEY
     */
    public static final String   LINE_COUNT_KEY                = "LOC_LINE_COUNT";
    /**
     * GNSS_SHADE_IDENTIFY_KEY
     */
    public static final String    GNSS_SHADE_IDENTIFY_KEY    = "flpsdk_gnss_shade_identify";
    /**
     * FILTER_TUNNEL_NO_SAT_KEY
     */
    public static final String  FILTER_TUNNEL_NO_SAT_KEY = "flpsdk_filter_tunnel_gps_without_satellites";

    /*** new bad gps */
    public static final String  NEW_BAD_GPS_KEY                = "flp_sdk_new_bad_gps";

    /**
     * MAP_LOC_GNSS_EXPERIMENT_KEY
     */
    public static final String MAP_LOC_GNSS_EXPERIMENT_KEY =
            "map_loc_duid_locsdk_gnss_experiment2";
    /**
     * SUCCESS_TIME_INTERVAL_KEY
     */
    public static final String SUCCESS_TIME_INTERVAL_KEY = "success_time_interval";
    /**
     * FAIL_TIME_INTERVAL_KEY
     */
    public static final String FAIL_TIME_INTERVAL_KEY = "fail_time_interval";

    /**
     * VDR_FILTER_BAD_GPS_KEY
     */
    public static final String VDR_FILTER_BAD_GPS_KEY = "didi_vdr_filter_bad_gps";

    /**
     * START_BT_TRANSFER_KEY
     */
    public static final String START_BT_TRANSFER_KEY   = "locsdk_start_bluetooth_transfer";
    /**
     * APPLY_LOC_KEY
     */
    public static final String APPLY_LOC_KEY = "apply_loc";
    /**
     * APPLY_FUSION_KEY
     */
    public static final String APPLY_FUSION_KEY = "apply_fusion";
    /**
     * APPLY_VDR_KEY
     */
    public static final String APPLY_VDR_KEY = "apply_vdr";

    /**
     * V3_STRATEGY_DRIVER_KEY
     */
    public static final String V3_STRATEGY_DRIVER_KEY = "flp_sdk_v3_strategy_driver";

    /**
     * NO_FUSION_BY_LINK_DIRECTION_KEY
     */
    public static final String NO_FUSION_BY_LINK_DIRECTION_KEY = "no_fusion_by_link_direction";
    /**
     * NO_FUSION_BY_VDR_ANGLE_KEY
     */
    public static final String NO_FUSION_BY_VDR_ANGLE_KEY = "no_fusion_by_vdr_angle";
    /**
     * NO_FUSION_BY_GPS_BEARING_KEY
     */
    public static final String NO_FUSION_BY_GPS_BEARING_KEY = "no_fusion_by_gps_bearing";

    /**
     * V3_STRATEGY_ENABLE_KEY
     * */
    public static final String  V3_STRATEGY_ENABLE_KEY  = "enable";

    /**
     * SWITCH_ENABLE_KEY
     * */
    public static final String  SWITCH_ENABLE_KEY  = "enable";

    /**
     * CONFIG_ENABLE_KEY
     * */
    public static final String  CONFIG_ENABLE_KEY  = "enable";

    /**
     * PUSH_OMEGA_TIME_BUFFER_KEY
     * */
    public static final String PUSH_OMEGA_TIME_BUFFER_KEY = "push_omega_time_buffer";

    /**
     * FIND_JAMMER_LOCATION_KEY
     * */
    public static final String FIND_JAMMER_LOCATION_KEY       = "locsdk_find_jammer_location_v2";

    /**
     * JAMMER_GROUP_KEY
     * */
    public static final String JAMMER_GROUP_KEY       = "group";

    /**
     * IS_INTERCEPT_KEY
     * */
    public static final String IS_INTERCEPT_KEY       = "is_intercept";

    /**
     * GROUP_KEY
     * */
    public static final String GROUP_KEY       = "group";

    /**
     * TIME_MS_KEY
     * */
    public static final String TIME_MS_KEY       = "time_ms";

    /**
     * PHONE_TYPE_KEY
     * */
    public static final String   PHONE_TYPE_KEY               = "phone_type";

    /**
     * STG_KEY
     * */
    public static final String   STG_KEY                      = "stg";

    /**
     * MAP_LOC_ENHANCE_EXPERIMENT_KEY
     * */
    public static final String MAP_LOC_ENHANCE_EXPERIMENT_KEY =
            "map_loc_duid_locsdk_loc_enhance_experiment";

    /**
     * GPS quality model.
     * */
    public static final String GPS_QUALITY_MODEL_PATH = "gps_quality_flp4.model";

    /**
     * Obs model.
     * */
    public static final String OBS_MODEL_PATH = "obs_flp4.model";

    /**
     * Recall link model.
     * */
    public static final String RECALL_LINK_MODEL_PATH = "recall_link_v4.model";

    /**
     * Rank link model.
     * */
    public static final String RANK_LINK_MODEL_PATH = "rank_link_v5.model";

    /**
     * FEATURE_ENABLE_KEY
     * */
    public static final String FEATURE_ENABLE_KEY  = "enable";

    /**
     * JSON separators
     */
    public static final String  SEPARATOR_COLON    = ":";
    /**
     * With SEPARATOR_COLON above, these five give JSON's structural characters: comma between
     * members or elements, braces around objects, brackets around arrays. Each is a one-character
     * String rather than a char, so they join by string concatenation; an open without its
     * matching close yields text a JSON parser rejects.
     */
    public static final String  SEPARATOR_COMMA    = ",";
    public static final String  LEFT_BRACE         = "{";
    public static final String  RIGHT_BRACE        = "}";
    public static final String  LEFT_BRACKET       = "[";
    public static final String  RIGHT_BRACKET      = "]";

    /**
     * gps
     */
    public static final String  GPS_KEY            = "gps";
    /**
     * lon
     */
    public static final String  LON_KEY            = "lon";
    /**
     * lat
     */
    public static final String  LAT_KEY            = "lat";
    /**
     * accuracy
     */
    public static final String  ACCURACY_KEY       = "acy";
    /**
     * speed
     */
    public static final String  SPEED_KEY          = "spd";
    /**
     * quality
     */
    public static final String  QUALITY_KEY          = "quality";
    /**
     * timestamp
     */
    public static final String  TIMESTAMP_KEY      = "ts";
    /**
     * fused
     */
    public static final String  FUSED_KEY          = "fused";

    /**
     * Named integers whose names spell their own values, so TYPE_2 is just 2 and the name says
     * nothing about what it selects. TYPE_0 to TYPE_3 equal CODE_0 to CODE_3, STATE_0 to STATE_3
     * and LEVEL_0 to LEVEL_3, so the compiler can't stop a value from one group being passed where
     * another group is expected; check the comparing code before reusing one.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    /**
     * COUNT_5 and COUNT_2 are 5 and 2; changing either literal would leave a name that no longer
     * matches its value, so a different count needs a new constant.
     */
    public static final int COUNT_5 = 5;
    public static final int COUNT_2 = 2;

    /**
     * Codes run 0 to 8 and then 11 to 16; there is no CODE_9 or CODE_10, so a value in that gap
     * has no named constant here.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;

    /**
     * Five states, 0 to 4, with the same values as FLAG_0 to FLAG_4 and LEVEL_0 to LEVEL_4 but
     * typed int; the initial state in LocationCorrector is -1, which none of them names.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    /**
     * Flags are byte rather than int and include -1; a byte holds -128 to 127, and comparing one
     * with an int widens it with its sign kept, so FLAG_NEG_1 == -1 is true while FLAG_NEG_1 ==
     * 255 is false.
     */
    public static final byte FLAG_NEG_1 = -1;
    public static final byte FLAG_0 = 0;
    public static final byte FLAG_1 = 1;
    public static final byte FLAG_2 = 2;
    public static final byte FLAG_3 = 3;
    public static final byte FLAG_4 = 4;

    /**
     * Two-valued mode choice, 0 or 1, equal in value to OPTION_0 and OPTION_1 just below.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;

    /**
     * OPTION_0 and OPTION_1 are 0 and 1, the same values as MODE_0 and MODE_1 and as the first two
     * TYPE and CODE constants.
     */
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;

    /**
     * Levels 0 to 4; LogListener declares its own LEVEL_1 to LEVEL_3 with the same names and
     * values 1 to 3 on a different type, so statically importing both makes an unqualified LEVEL_1
     * ambiguous.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
}
