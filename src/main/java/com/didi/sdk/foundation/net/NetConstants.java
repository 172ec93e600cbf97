/*
 * Names the keys and fixed values that requests use: header field names, request parameter keys, a
 * success error code and two coordinate system identifiers. Nested interfaces group them, and
 * every member is an implicitly public static final constant with no behavior. Several concepts
 * appear under two spellings, each with its own constant.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {

    /**
     * The only error code defined here is zero, for success.
     */
    interface ErrorNo {
        public static final int SUCCESS_CODE = 0;
    }

    /**
     * These name HTTP header fields, not query or body keys. Their spelling differs from the
     * parameter keys: mixed case here, and a prefixed hyphenated form for the id headers.
     */
    interface HeaderParams {
        public static final String CITY_ID_HEADER = "Cityid";
        public static final String MINSYS_HEADER = "Minsys";
        public static final String OMGID_HEADER = "didi-header-omgid";
        public static final String RID_HEADER = "didi-header-rid";
    }

    /**
     * The pairs APP_VERSION/APP_VERSION_ALT and MAP_TYPE/MAP_TYPE_ALT hold different strings. Each
     * constant produces its own key, so replacing one with the other changes what is sent.
     */
    interface CommonParams {
        public static final String OS = "os";
        public static final String BIZ_TYPE = "biz_type";
        public static final String PRODUCT_ID = "product_id";
        public static final String APP_ID = "app_id";
        public static final String CITY_ID = "city_id";
        public static final String LAT = "lat";
        public static final String LNG = "lng";
        public static final String CASE_ID = "case_id";
        public static final String APP_VERSION = "appversion";
        public static final String APP_VERSION_ALT = "app_version";
        public static final String DEVICE_ID = "deviceid";
        public static final String TERMINAL_ID = "terminal_id";
        public static final String APP_NAME = "app_name";
        public static final String CHANNEL = "channel";
        public static final String TOKEN = "token";
        public static final String TICKET = "ticket";
        public static final String DATA_TYPE = "datatype";
        public static final String LOCATION_COUNTRY = "location_country";
        /**
         * The key string is "appversioncode", while APP_VERSION_CODE sends "app_version_code". The
         * two constants therefore give distinct keys.
         */
        public static final String APP_VERSION_NAME = "appversioncode";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String MOBILE_TYPE = "mobile_type"; //机型说明
        /**
         * This constant's value is "appid", which differs from APP_ID's "app_id".
         */
        public static final String APP_VERSION_CODE_ALT = "appid";
        //同 maptype
        public static final String MAP_TYPE = "map_type";
        //同 map_type
        public static final String MAP_TYPE_ALT = "maptype";
        public static final String OS_TYPE = "os_type"; // 操作系统类型
        public static final String IMEI = "imei"; // imei
        public static final String OS_VERSION = "os_version"; // 系统版本
        public static final String MODEL = "model"; // 机器型号
        public static final String COUNTY_ID = "county_id";
        public static final String NETWORK_TYPE = "network_type"; //网络类型
        public static final String DDFP = "ddfp";
        public static final String PLATFORM_TYPE = "platform_type";
        public static final String MAIN_APP_ID = "main_app_id"; // 唯一标识App的常量
        /**
         * 用户角色
         */
        public static final String ROLE="role";
        /**
         * 语言信息
         */
        public static final String LANG = "lang";
        public static final String ORIGIN_ID = "origin_id";
        //时区
        public static final String UTC_OFFSET = "utc_offset";
        /**
         * 公司ID
         */
        public static final String COMPANY_ID = "company_id";

        public static final String ACCESS_KEY_ID="access_key_id";

    }

    /**
     * WGS84坐标系
     */
    public static final String COORD_WGS84 = "wgs84";
    /**
     * 腾讯地图坐标系
     */
    public static final String COORD_SOSO = "soso";


}
