/*
 * Gathers constants shared by the report code: base URLs, action names, extra and preference keys,
 * package names, result codes, type codes, timeouts, retry counts and a city code list. Most
 * fields are static final, but several are plain static, so any caller can reassign them at
 * runtime and every later reader sees the change. Many names share one value, so code that
 * compares values cannot tell those names apart.
 */
package keyreport.config;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {

    //const url
    public static final String URL_POI_ROOT = "https://poi.map.example";
    /**
     * Same string as URL_POI_ROOT and URL_POI_MAIN, so these three are interchangeable at runtime.
     */
    public static final String URL_POI_HOST = "https://poi.map.example";
    public static final String URL_POI_MAIN = "https://poi.map.example";
    public static final String URL_ERC = "https://erc.map.example";
    public static final String URL_SUG_REPORT = "https://poi.map.example/sugreport";
    public static final String URL_POI_SERVICE = "https://poi.map.example/poiservice";
    public static final String URL_MAP_API = "https://api.map.example";
    /**
     * This and URL_LAMBDA end with a slash while the other URLs do not, so joining a path that
     * starts with a slash onto them gives a double slash.
     */
    public static final String URL_ECO_MAP = "https://eco-map.example/";
    public static final String URL_LAMBDA = "https://lambda.example/";
    public static final String URL_DOLPHIN_MAP = "https://dolphin-map.example";
    public static final String URL_REPORT_HISTORY = "https://poi.map.example/reporthistory";
    public static final String URL_TRAFFIC_EVENT = "https://poi.map.example/trafficevent";

    public static final String ACTION_CLICK = "one_key_report_click_action";
    public static final String ACTION_NOTIFY = "one_key_report_notify_action";
    public static final String ACTION_NOTIFY_RESULT = "one_key_report_notify_result";
    public static final String ACTION_EVENT_DETAIL_CLOSE = "event_detail_dialog_close_action";
    public static final String ACTION_CLOSE = "one_key_report_close_action";

    public static final String PACKAGE_ONEKEY_REPORT = "com.didi.sdk.onekey_report";
    /**
     * The STATUS values are not final, so they are not compile-time constants and cannot be used
     * as switch case labels.
     */
    public static int STATUS_0 = 0;
    public static int STATUS_1 = 1;
    public static int STATUS_2 = 2;
    public static final String HINT_OPTIONAL = "（选填）";
    public static final String HINT_REQUIRED = "（必填）";
    public static final String ACTION_SOFA_ONEKEY_REPORT_DRIVER = "sofa_onekey_report_driver";
    public static final String PACKAGE_GSUI = "com.sdu.didi.gsui";
    /**
     * Holds the same value as PACKAGE_GSUI.
     */
    public static final String PACKAGE_GSUI_ALT = "com.sdu.didi.gsui";
    /**
     * These keys, like TIMEOUT_STRING below, are non-final, so a runtime assignment changes the
     * key every later reader in the process uses.
     */
    public static String KEY_USER_TYPE = "report_user_type_key";
    public static String KEY_ORDER_ID = "report_order_id_key";
    public static String KEY_ORDER_BUSINESS_NAME = "report_order_bussiness_name_key";
    public static String KEY_ORDER_BUSINESS_ID = "report_order_bussiness_id_key";
    public static String KEY_IMEI = "report_imei_key";
    /**
     * Stored as a string, so a caller needing a number must parse it; Integer.parseInt gives
     * 60000.
     */
    public static String TIMEOUT_STRING = "60000";
    /**
     * The codes are Strings, so compare them with equals rather than ==.
     */
    public static final String CODE_19000 = "19000";
    public static final String CODE_30000 = "30000";
    public static final String CODE_51001 = "51001";
    public static final String CODE_51002 = "51002";
    public static final String CODE_51003 = "51003";
    public static final String CODE_50001 = "50001";
    public static int ERR_CODE_MINUS_9 = -9;
    public static int ERR_CODE_MINUS_10 = -10;
    public static int ERR_CODE_MINUS_11 = -11;
    public static final String PACKAGE_PSNGER = "com.sdu.didi.psnger";
    public static final String PACKAGE_MINI_PASSENGER = "com.didi.mini.passenger";
    /**
     * TYPE_ names do not map one-to-one to values: TYPE_0 and TYPE_NONE share "0", every TYPE_1_
     * name and TYPE_PASSENGER_1 hold "1", and so on, so a value read back cannot say which name
     * produced it.
     */
    public static final String TYPE_0 = "0";
    public static final String TYPE_1_A = "1";
    public static final String TYPE_1_B = "1";
    public static final String TYPE_1_D = "1";
    public static final String TYPE_1_E = "1";
    public static final String TYPE_1_F = "1";
    public static final String TYPE_1_I = "1";
    public static final String TYPE_2_E = "2";
    public static final String TYPE_2_F = "2";
    public static final String TYPE_2_G = "2";
    public static final String TYPE_2_H = "2";
    public static final String TYPE_2_I = "2";
    public static final String TYPE_2_J = "2";
    public static final String TYPE_2_K = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_3_B = "3";
    public static final String TYPE_3_E = "3";
    public static final String TYPE_4_A = "4";
    public static final String TYPE_4_B = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_9 = "9";
    public static final String TYPE_NONE = "0";
    public static final String TYPE_PASSENGER_1 = "1";
    /**
     * Non-final ints, unlike DELAY_MS, so they can be changed at runtime by assignment.
     */
    public static int TIMEOUT_A = 10000;
    public static int TIMEOUT_B = 21000;
    /**
     * Both begin with a slash, so appending one to a base that already ends in a slash gives a
     * double slash.
     */
    public static final String SUFFIX_NEW = "/new";
    public static final String SUFFIX_MODIFY = "/modify";
    public static final String PACKAGE_SUPERVISE = "com.didichuxing.supervise";
    public static String ACTION_POPUP_FINISH = "popup_dialog_more_info_finish_broadcast";
    public static String ACTION_RESPONSE_FINISH = "one_key_report_response_finish_broadcast";
    public static String ACTION_POPUP_KILL_SELF = "popup_dialog_more_info_kill_self_broadcast";
    public static final String ACTION_LIVE_VIEW_BROADCAST_CLOSE = "live_view_broadcast_close_event";
    public static final String ACTION_LIVE_VIEW_BROADCAST_TOAST = "live_view_broadcast_toast_event";
    public static final String KEY_REPORT_MORE_MESSAGE_ITEM = "report_more_message_item_key";
    public static final String KEY_REPORT_MORE_MESSAGE_REPORTED_ID = "report_more_message_reported_id_key";
    public static final String KEY_REPORT_MORE_MAP_PARAMETER = "report_more_map_parameter_key";
    public static final String EXTRA_LIVE_VIEW_TOAST_CONTENT = "live_view_broadcast_toast_content";
    public static final String KEY_PASS_TO_REPORT_LIST_DIALOG_INFO = "pass_to_report_list_dialog_info_key";
    public static final String KEY_MORE_INFO_CONTENT = "more_info_content_key";
    public static final String KEY_MORE_INFO_AUDIO = "more_info_audio_key";
    public static final String KEY_MORE_INFO_GALLERY = "more_info_gallery_key";
    public static final String KEY_MORE_INFO_SHOW_INFO = "more_info_show_info_key";
    public static final String KEY_MORE_INFO_MAP_INFO = "more_info_map_info_key";
    public static final String KEY_MORE_INFO_POI_DESCRIPTION = "more_info_poi_description_info_key";
    public static final String KEY_MORE_INFO_ABANDON = "more_info_abandon_key";
    public static final String SOURCE_BAMAI = "ONE_KEY_REPORT_BAMAI";
    public static final String ACTION_WEB_ACTIVITY = "didi.passenger.intent.action.WebActivity";
    public static final String SOURCE_SHUNFENGCHE = "onekey_report_shunfengche_Android";
    public static final String KEY_CLICK_DIALOG_DATA = "one_key_report_click_dialog_data";
    public static final String KEY_ITEM_DATA = "one_key_report_item_data";
    /**
     * MAX_RETRY and MAX_RETRY_B both start at 3 but are separate non-final fields, so changing one
     * leaves the other as it was.
     */
    public static int MAX_RETRY = 3;
    public static int MAX_RETRY_B = 3;
    public static int RETRY_COUNT = 2;
    /**
     * The only final numeric setting in this group; DELAY_SECONDS below is non-final.
     */
    public static final int DELAY_MS = 1000;
    public static int DELAY_SECONDS = 300;
    /**
     * A number kept as a String, so arithmetic on it needs parsing first.
     */
    public static final String VALUE_20 = "20";
    public static String SOURCE_H5_DETAIL = "OneKeyReport_UseH5Detail_Android";
    public static boolean FLAG_C = true;
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. It holds 362 then 310, in that order.
     */
    public static final List<String> CITY_CODE_LIST = Arrays.asList(CityCodes.CITY_CODE_362, CityCodes.CITY_CODE_310);
    public static boolean DEBUG_FLAG = false;
    /**
     * CityCodes is a non-static inner class, yet its fields are compile-time constants and so are
     * read without any instance; FLAG_B on this line is non-final like FLAG_C and DEBUG_FLAG.
     */
    public static boolean FLAG_B = false;    public class CityCodes {
        public static final String CITY_CODE_362 = "362";
        public static final String CITY_CODE_310 = "310";
    }
}
