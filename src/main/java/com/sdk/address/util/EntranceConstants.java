/*
 * Holds the entrance and page name strings and one int limit for the address helpers; both
 * confirm-page resolvers return startDestinationPage for entrance type 1.
 */
package com.sdk.address.util;

public class EntranceConstants {
    public static final String checkPage = "'checkpage";
    public static final String homepageEntrance = "homepage";
    public static final String indvDestinationEntrance = "'indvdestination";
    public static final int pageHeightLimit = 360;
    public static final String pickupConfirmEntrance = "pickupconfirm";
    public static final String searchListItemClickEntrance = "search_list_item_click_entrance";
    public static final String searchMarkerClickEntrance = "search_marker_click_entrance";
    public static final String searchSecondPageEntrance = "search_second_page_entrance";
    public static final String settingPage = "setting_page";
    public static final String startDestinationPage = "startdestination";
}
