/*
 * Holds shared constants for the address module: action names with an sdk_address_ prefix, keys,
 * map-choose type tags, numbered modes and the two language tags. Most are static final
 * compile-time constants, which javac copies into every class that reads them, so changing a value
 * means recompiling those callers. recMode, recModeTwo and recModeThree are plain static ints and
 * are read at run time instead.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    public static final String addrKey = "addr";
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String addressTypeKey = "addressType";
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    public static final String cityCallbackForInner = "sdk_address_city_selected_action_for_inner";
    public static final String codeKey = "code";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    public static final String dragActionRec = "sdk_address_rec_left_drag_action";
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    /**
     * Because this is a compile-time false, a branch guarded only by it is compiled out in the
     * calling class; sugFlagOff works the same way.
     */
    public static final boolean recFlagOff = false;
    public static final String homeCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";

    public static final String mapAddressType = "map-address";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";
    public static final String recMapChooseType = "rec_map_choose_t";
    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String topTabMapChooseType = "top_tab_map_choose_t";
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    /**
     * The tab, sug and map-choose modes each come as a pair valued 1 and 2.
     */
    public static final int topTabModeOne = 1;
    public static final int topTabModeTwo = 2;
    public static final String mapChooseTypeParam = "map_choose_type_param";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final String nativeMapEndDragMap = "native_map_end_drag_map";
    public static final String topTipSearchEntrance = "top_tip_content_search_entrance";
    public static final int sugModeOne = 1;
    public static final int sugModeTwo = 2;
    public static final String mapDestinationModeParam = "map_destination_mode_param";
    public static final boolean sugFlagOff = false;
    public static final String sugSwitchKey = "sug_switch";
    /**
     * AddressParamUtils compares this with CityManager.getLanguage() using String.equals, so the
     * match is exact and case-sensitive; "zh-cn" would not match.
     */
    public static final String langZhCn = "zh-CN";
    public static final String langEnUs = "en-US";

    /**
     * SOURCE retention means the compiler drops this annotation, so it is absent from class files
     * and cannot be seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    public static final int mapChooseModeOne = 1;
    public static final int mapChooseModeTwo = 2;

    /**
     * These have no final modifier, so any code can assign them and every reader sees the current
     * value, unlike the inlined constants around them.
     */
    public static int recMode = 1;
    public static int recModeTwo = 2;
    public static int recModeThree = 3;

    public static final String recKey = "rec";
    public static final String recSwitchKey = "rec_switch";
    public static final String SearchRecordSwitchKey = "SEARCH_RECORD_SWITCH";
    public static final String noresultSwitchKey = "noresult_switch";

}
