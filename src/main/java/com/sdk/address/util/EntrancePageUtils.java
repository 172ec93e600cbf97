/*
 * Keeps the current page type in one process-wide static, and maps a PoiSelectParam's entrance
 * type to the name of a confirm page.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

public class EntrancePageUtils {
    /**
     * Starts at -1 until setCurrentPageType runs. Every caller shares the value, so the last write
     * wins.
     */
    public static int currentPageType = -1;
    public static final int pageType101 = 101;
    public static final int pageType102 = 102;
    public static final int pageType103 = 103;
    public static final int pageType104 = 104;
    public static final int pageType105 = 105;
    public static final int pageType106 = 106;
    public static final int pageType107 = 107;

    public static void setCurrentPageType(int pageType) {
        currentPageType = pageType;
    }

    public static int getCurrentPageType() {
        return currentPageType;
    }

    /**
     * Types 1 to 4 return fixed names, and any other value returns param.confirmEntrancePage
     * unchanged. A null param throws NullPointerException.
     */
    public static String getConfirmEntrancePage(PoiSelectParam param) {
        String entrance = param.confirmEntrancePage;
        switch (param.entranceDepartureConfirmPageType) {
            case 1:
                return EntranceConstants.startDestinationPage;
            case 2:
                return "checkpage";
            case 3:
                return "orderblock";
            case 4:
                return "airportpage";
            default:
                return entrance;
        }
    }
}
