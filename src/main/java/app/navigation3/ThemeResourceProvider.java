/*
 * Declares string keys for navigation UI icons, colors and backgrounds, plus an abstract lookup
 * that turns a key into an int resource id. Callers pass one of these constants to getResourceId.
 * That method forwards to the subclass's findResourceId with 0 as the fallback, so a concrete
 * provider decides how each key maps to an id. A public enabled flag with a getter and setter sits
 * alongside, but the lookup methods here never read it. Instances are what ViewBinder.bind
 * receives, so any binder given a provider resolves its keys through that provider's
 * findResourceId.
 */
package app.navigation3;

/**
 * Abstract because the key-to-id mapping is left to subclasses; the class itself holds no map,
 * only the key constants and the single enabled flag.
 */
public abstract class ThemeResourceProvider {
    /**
     * Keys come as a base name plus variants with V2 or V9 suffixes, such as btnMainIcon near the
     * end of the list and btnMainIconV2 here. Each variant is its own distinct string, so
     * resolving one variant does not involve the other unless a subclass links them.
     */
    public static final String BTN_MAIN_ICON_V2 = "btnMainIconV2";

    /**
     * Key values mix snake_case, camelCase and upper-case styles, and the constant name does not
     * always predict the spelling, so a key must be used exactly as written in its value.
     */
    public static final String NAV_AVOID_JAM_TEXT_COLOR_SELECTED = "nav_avoid_jam_text_color_selected";

    public static final String BTN_SIDE_ICON = "btnSideIcon";

    public static final String NAV_AVOID_JAM_NOTICE_LAYOUT_BG = "nav_avoid_jam_notice_layout_bg";

    public static final String BTN_SIDE_ICON_V2 = "btnSideIconV2";

    public static final String NAV_AVOID_JAM_CONTAINER_BG = "nav_avoid_jam_container_bg";

    public static final String BTN_LOAD_ICON = "btnLoadIcon";

    public static final String NAV_AVOID_JAM_NOTICE_IMG = "nav_avoid_jam_notice_img";

    public static final String BTN_LOAD_ICON_V2 = "btnLoadIconV2";

    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED = "nav_avoid_jam_text_color_unselected";

    public static final String BTN_LOAD_ICON_IMG = "btnLoadIconImg";

    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED_V9 = "nav_avoid_jam_text_color_unselected_v9";

    public static final String BTN_ZOOM_ALL_ICON = "btnZoomAllIcon";

    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED = "nav_avoid_jam_head_background_selected";

    public static final String BTN_ZOOM_ALL_ICON_V2 = "btnZoomAllIconV2";

    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED_V9 = "nav_avoid_jam_head_background_selected_v9";

    public static final String BTN_ZOOM_BACK_ICON = "btnZoomBackIcon";

    public static final String NAV_AVOID_JAM_NOTICE_TEXT_COLOR = "nav_avoid_jam_notice_text_color";

    public static final String BTN_ZOOM_BACK_ICON_V2 = "btnZoomBackIconV2";

    /**
     * This value is camelCase (navAvoidJamSureTextIcon) while the nav_avoid_jam keys just above
     * are snake_case. Converting case between the two groups therefore does not give a valid key.
     */
    public static final String NAV_AVOID_JAM_SURE_TEXT_ICON = "navAvoidJamSureTextIcon";

    public static final String BTN_NAV_QUIT_ICON = "btnNavQuitIcon";

    public static final String NAV_AVOID_JAM_CANCEL_TEXT_ICON = "navAvoidJamCancelTextIcon";

    public static final String BTN_NAV_QUIT_ZOOM_ALL_ICON = "btnNavQuitZoomAllIcon";

    public static final String NAV_AVOID_JAM_TEXT_COLOR = "navAvoidJamTextColor";

    public static final String BTN_NAV_CONTINUE_BG = "btnNavContinueBg";

    public static final String NAV_AVOID_JAM_CANCEL_TEXT_COLOR = "navAvoidJamCancelTextColor";

    /**
     * The status bar keys keep separate strings for charging and non-charging battery art and for
     * strong and weak GPS. A caller picks one key per state rather than passing a state to the
     * lookup.
     */
    public static final String STATUS_BAR_BG_ICON = "statusBarBgIcon";

    public static final String STATUS_BAR_VOICE_ICON = "statusBarVoiceIcon";

    public static final String STATUS_BAR_BATTERY_CHARGE_BG_ICON = "statusBarBatteryChargeBgIcon";

    public static final String STATUS_BAR_BATTERY_BG_ICON = "statusBarBatteryBgIcon";

    public static final String STATUS_BAR_BATTERY_CHARGE_ICON = "statusBarBatteryChargeIcon";

    public static final String STATUS_BAR_GPS_STRONG_ICON = "statusBarGpsStrongIcon";

    public static final String STATUS_BAR_GPS_WEAK_ICON = "statusBarGpsWeakIcon";

    public static final String STATUS_BAR_BATTERY_ICON = "statusBarBatteryIcon";

    public static final String STATUS_BAR_TEXT_COLOR = "statusBarTextColor";

    public static final String STATUS_BAR_GPS_WEAK_TEXT_COLOR = "statusBarGpsWeakTextColor";

    public static final String ETA_EDA_TEXT_COLOR = "etaEdaTextColor";

    public static final String ETA_EDA_NUMBER_TEXT_COLOR = "etaEdaNumberTextColor";

    public static final String NAV_NORMAL_INFO_TEXT_COLOR = "navNormalInfoTextColor";

    /**
     * For this key and the other NEW_ and upper-case entries, the string value equals the constant
     * name, unlike the camelCase keys around it.
     */
    public static final String NEW_SPEED_BLUE_TEXT_COLOR = "NEW_SPEED_BLUE_TEXT_COLOR";

    public static final String NAV_NORMAL_ENTRANCE_TEXT_COLOR = "navNormalEntranceTextColor";

    public static final String NEW_SPEED_BLUE_IMAGE_DRAWABLE = "NEW_SPEED_BLUE_IMAGE_DRAWABLE";

    public static final String NAV_CARD_BG_ICON = "navCardBgIcon";

    public static final String NEW_AVERAGE_SPEED_BG_RED = "NEW_AVERAGE_SPEED_BG_RED";

    public static final String NAV_BIG_CARD_BG_ICON = "navBigCardBgIcon";

    public static final String NEW_AVERAGE_SPEED_BG_BLUE = "NEW_AVERAGE_SPEED_BG_BLUE";

    public static final String NAV_BIG_CARD_BG_COLOR = "navBigCardBgColor";

    public static final String BTN_WIDGET_BG = "btnWidgetBg";

    public static final String NAV_ILLEGAL_PARKING_TEXT_SUB_COLOR = "nav_illegal_parking_text_sub_color";

    public static final String BTN_CENTER_FAST_WIDGET_BG = "btnCenterFastWidgetBg";

    public static final String NAV_ILLEGAL_PARKING_DIVIDE_COLOR = "nav_illegal_parking_divide_color";

    public static final String BTN_BG = "btnBg";

    /**
     * The road_contitions keys are spelled this way in both the constant name and the value, so a
     * provider must recognise that exact spelling.
     */
    public static final String ROAD_CONTITIONS_PASSED = "road_contitions_passed";

    public static final String BTN_BG_V2 = "btnBgV2";

    public static final String ROAD_CONTITIONS_COLOR_EDGE = "road_contitions_color_edge";

    public static final String BTN_REPORT_ICON = "btnReportIcon";

    public static final String ROAD_CONTITIONS_COLOR_SHADOW = "road_contitions_color_shadow";

    public static final String BTN_REPORT_ICON_V2 = "btnReportIconV2";

    public static final String ROAD_CONTITIONS_DRAWABLE_EDGE_BG = "road_contitions_drawable_edge_bg";

    /**
     * This value joins camelCase and snake_case (btnReportIcon followed by _traffic_cause). Its
     * _V2 and _MASK siblings append lowercase suffixes to the same stem.
     */
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE = "btnReportIcon_traffic_cause";

    public static final String STATUS_BAR_BG_COLOR_V2 = "STATUS_BAR_BG_COLOR_V2";

    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_V2 = "btnReportIcon_traffic_cause_v2";

    public static final String FULL_NAV_CARD_BG_V2 = "FULL_NAV_CARD_BG_V2";

    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK = "btnReportIcon_traffic_cause_mask";

    public static final String FUL_NAV_BIG_BG_UP_IMG = "FUL_NAV_BIG_BG_UP_IMG";

    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK_V2 = "btnReportIcon_traffic_cause_mask_v2";

    public static final String FUL_NAV_BIG_BG_LEFT_IMG = "FUL_NAV_BIG_BG_LEFT_IMG";

    public static final String BTN_DIVOICE_ICON = "btnDivoiceIcon";

    public static final String FUL_NAV_BIG_BG_RIGHT_IMG = "FUL_NAV_BIG_BG_RIGHT_IMG";

    public static final String BTN_DIVOICE_ICON_NO_MIC_P = "btnDivoiceIconNoMicP";

    public static final String FUL_NAV_ILLEGAL_PARKING_LEFT_IMG = "FUL_NAV_ILLEGAL_PARKING_LEFT_IMG";

    public static final String BTN_PLAY_ICON = "btnPlayIcon";

    public static final String FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG = "FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG";

    public static final String BTN_QUICK_SETTING_ICON = "btnQuickSettingIcon";

    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_VIEW_BG = "ful_nav_multi_route_notice_view_bg";

    public static final String BTN_QUICK_SETTING_ICON_V2 = "btnQuickSettingIconV2";

    public static final String FUL_NAV_MULTI_ROUTE_CONTENT_VIEW_BG = "ful_nav_multi_route_content_view_bg";

    public static final String BTN_MODE_NORMAL_ICON = "btnModeNormalIcon";

    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_IMG = "ful_nav_multi_route_notice_img";

    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG";

    public static final String SPEED_RED_TEXT_COLOR = "speedRedTextColor";

    public static final String SPEED_BLUE_IMAGE_ICON = "speedBlueImageIcon";

    public static final String NAV_BOTTOM_WINDOW_BG = "NAV_BOTTOM_WINDOW_BG";

    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_COLOR = "NAV_FAST_ROAD_CONFIRM_TEXT_COLOR";

    public static final String DYNAMIC_CLOSE_IMAGE_ICON = "dynamicCloseImageIcon";

    public static final String NAV_SPEED_TEXT_LAYOUT_BG_VIEW = "NAV_SPEED_TEXT_LAYOUT_BG_VIEW";

    public static final String DYNAMIC_SURE_TEXT_COLOR = "dynamicSureTextColor";

    public static final String SPEED_BLUE_SUB_TEXT_COLOR = "speedBlueSubTextColor";

    public static final String SPEED_RED_SUB_TEXT_COLOR = "speedRedSubTextColor";

    public static final String DYNAMIC_CANCEL_TEXT_COLOR = "dynamicCancelTextColor";

    public static final String DYNAMIC_IMAGE_ICON = "dynamicImageIcon";

    public static final String NAV_YAW_REASON_SURE_BTN_BG = "NAV_YAW_REASON_SURE_BTN_BG";

    public static final String NAV_YAW_REASON_CANCEL_LAYOUT_BG = "NAV_YAW_REASON_CANCEL_LAYOUT_BG";

    public static final String DYNAMIC_CANCEL_TEXT_ICON_V9 = "dynamicCancelTextIconV9";

    public static final String NAV_YAW_REASON_SURE_BTN_BG_V9 = "NAV_YAW_REASON_SURE_BTN_BG_V9";

    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG";

    public static final String NEW_SPEED_RED_TEXT_COLOR = "NEW_SPEED_RED_TEXT_COLOR";

    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE = "NAV_YAW_REASON_CLOSE_DRAWABLE";

    public static final String SPEED_MASKVIEW_COLOR = "speedMaskviewColor";

    public static final String DYNAMIC_VIEW_BG = "dynamicViewBg";

    public static final String NAV_FAST_ROAD_HIGH_WAY_COST = "NAV_FAST_ROAD_HIGH_WAY_COST";

    public static final String NAV_FAST_ROAD_CANCEL_TEXT_BG = "NAV_FAST_ROAD_CANCEL_TEXT_BG";

    public static final String NEW_SPEED_RED_IMAGE_DRAWABLE = "NEW_SPEED_RED_IMAGE_DRAWABLE";

    public static final String NAV_YAW_REASON_TIMER_COLOR = "NAV_YAW_REASON_TIMER_COLOR";

    public static final String SPEED_RED_IMAGE_ICON = "speedRedImageIcon";

    public static final String AVERAGE_SPEED_BG_BLUE = "average_speed_bg_blue";

    public static final String DYNAMIC_CANCEL_TEXT_ICON = "dynamicCancelTextIcon";

    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_BG = "NAV_FAST_ROAD_CONFIRM_TEXT_BG";

    /**
     * The stored value carries a prefix that the constant name omits, so searching for the
     * constant's name text will not find the key string.
     */
    public static final String NAV_WITH_TOP_CORNER_SHADOW_BG = "DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG";

    public static final String NAV_YAW_REASON_CANCEL_BTN_BG_V9 = "NAV_YAW_REASON_CANCEL_BTN_BG_V9";

    public static final String DYNAMIC_FASTER_IMAGE_ICON = "dynamicFasterImageIcon";

    public static final String NAV_FAST_ROAD_TITLE_COLOR = "NAV_FAST_ROAD_TITLE_COLOR";

    public static final String DYNAMIC_SURE_TEXT_ICON = "dynamicSureTextIcon";

    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_COLOR = "NAV_YAW_REASON_COUNDOWN_TEXT_COLOR";

    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE_V9 = "NAV_YAW_REASON_CLOSE_DRAWABLE_V9";

    public static final String DYNAMIC_JAM_TEXT_COLOR = "dynamicJamTextColor";

    public static final String NAV_YAW_REASON_BTN_TEXT_COLOR = "NAV_YAW_REASON_BTN_TEXT_COLOR";

    public static final String NAV_FAST_ROAD_DESC_COLOR = "NAV_FAST_ROAD_DESC_COLOR";

    public static final String NAV_YAW_REASON_SURE_LAYOUT_BG = "NAV_YAW_REASON_SURE_LAYOUT_BG";

    public static final String NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG = "NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG";

    /**
     * The _LOWER suffix appears only in the constant name; the value is average_speed_bg_red. It
     * differs in case from NEW_AVERAGE_SPEED_BG_RED, so the two are separate keys.
     */
    public static final String AVERAGE_SPEED_BG_RED_LOWER = "average_speed_bg_red";

    public static final String SPEED_BLUE_TEXT_COLOR = "speedBlueTextColor";

    public static final String NAV_YAW_REASON_TITLE_COLOR = "NAV_YAW_REASON_TITLE_COLOR";

    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_BG = "NAV_YAW_REASON_COUNDOWN_TEXT_BG";

    public static final String DYNAMIC_ETA_TEXT_COLOR = "dynamicEtaTextColor";

    public static final String NAV_YAW_REASON_CANCEL_BTN_BG = "NAV_YAW_REASON_CANCEL_BTN_BG";

    public static final String NAV_FAST_ROAD_CANCEL_TEXT_COLOR = "NAV_FAST_ROAD_CANCEL_TEXT_COLOR";

    public static final String DYNAMIC_SURE_TEXT_ICON_V9 = "dynamicSureTextIconV9";

    public static final String BTN_MODE_FAST_ICON = "btnModeFastIcon";

    /**
     * The multi-route keys pair a plain and a _selected string for text and traffic-light colors.
     * The caller chooses which key to look up based on selection state.
     */
    public static final String FUL_NAV_MULTI_ROUTE_NOTICE_TXT_COLOR = "ful_nav_multi_route_notice_txt_color";

    public static final String BTN_BRIDGE_UP_ICON = "btnBridgeUpIcon";

    public static final String FUL_NAV_MULTI_ROUTE_TAG_DRAWABLE = "ful_nav_multi_route_tag_drawable";

    public static final String BTN_BRIDGE_UP_ICON_V2 = "btnBridgeUpIconV2";

    public static final String FUL_NAV_MULTI_ROUTE_TEXT = "ful_nav_multi_route_text";

    public static final String BTN_BRIDGE_DOWN_ICON = "btnBridgeDownIcon";

    public static final String FUL_NAV_MULTI_ROUTE_TEXT_SELECTED = "ful_nav_multi_route_text_selected";

    public static final String BTN_BRIDGE_DOWN_ICON_V2 = "btnBridgeDownIconV2";

    public static final String FUL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR = "ful_nav_multi_route_traffic_light_color";

    /**
     * This is the base key for btnMainIconV2, declared first in the class; the order of
     * declaration plays no part in lookup.
     */
    public static final String BTN_MAIN_ICON = "btnMainIcon";

    public static final String FUL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR_SELECTED = "ful_nav_multi_route_traffic_light_color_selected";

    /**
     * Defaults to false as an uninitialised boolean field. Because it is public, it can be written
     * directly as well as through setEnabled.
     */
    public boolean enabled;

    /**
     * Returns the field as it stands; nothing in this class derives it from theme state.
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Always passes 0 as the fallback, so from the result alone a caller cannot tell a real
     * mapping to 0 from a miss; findResourceId accepts a different default when that matters. A
     * null key is forwarded unchanged, leaving its handling to the subclass. The result does not
     * depend on enabled.
     */
    public int getResourceId(String key) {
        return findResourceId(key, 0);
    }

    /**
     * Only stores the value and triggers no lookup or callback, so code that depends on the flag
     * has to read it again afterwards.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Resolves the value for the given key, falling back to defaultValue.
    public abstract int findResourceId(String key, int defaultValue);
}
