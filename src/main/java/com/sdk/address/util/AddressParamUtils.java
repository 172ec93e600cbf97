/*
 * Checks whether a traffic report may be shown for a PoiSelectParam or an AddressParam, and checks
 * an AddressParam for missing parts. Both traffic checks use the same early exits in the same
 * order: the display flag is off, the request is global, or the product id is excluded.
 * CityManager is only consulted after all three pass.
 */
package com.sdk.address.util;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import validation.AddressValidationResult;
import city.CityManager;

import java.util.Arrays;
import java.util.List;

public class AddressParamUtils {
    /**
     * Ids are held as strings, so the checks convert the numeric productid with String.valueOf
     * first; a productid of 310 becomes "310" and matches. Arrays.asList gives a fixed-size list,
     * so add or remove throws UnsupportedOperationException.
     */
    public static final List<String> trafficExcludedProductIds = Arrays.asList(new String[]{
            "362",
            "310",
            "272"
    });

    // The traffic report is currently always disabled; the language lookup result is unused.
    public static boolean shouldShowTrafficReport(PoiSelectParam param) {

        if (!param.isDisplayTrafficReport) {
            return false;
        }

        if (param.isGlobalRequest) {
            return false;
        }

        if (trafficExcludedProductIds.contains(String.valueOf(param.productid))) {
            return false;
        }

        CityManager cityManager = CityManager.getInstance();
        boolean isChineseMainland = cityManager.getLanguage().equals(AddressConstants.langZhCn);
        return false && isChineseMainland;
    }

    /**
     * Checks in order and returns the code for the first gap found: 2 for a null param, 5 for a
     * null currentAddress, 8 for a null targetAddress, otherwise 1. A param missing both addresses
     * gets 5, because currentAddress is checked first.
     */
    public static AddressValidationResult validateAddressParam(AddressParam param) {
        if (param == null) {
            return new AddressValidationResult(2);
        }

        if (param.currentAddress == null) {
            return new AddressValidationResult(5);
        }

        if (param.targetAddress == null) {
            return new AddressValidationResult(8);
        }

        return new AddressValidationResult(1);
    }


    /**
     * Same gate as shouldShowTrafficReport, but it reads the fields from an AddressParam; a null
     * param throws NullPointerException at the first field read.
     */
    public static boolean shouldShowTrafficReportByAddress(AddressParam param) {

        if (!param.isDisplayTrafficReport) {
            return false;
        }

        if (param.isGlobalRequest) {
            return false;
        }

        if (trafficExcludedProductIds.contains(String.valueOf(param.productid))) {
            return false;
        }

        CityManager cityManager = CityManager.getInstance();
        boolean isChineseMainland = cityManager.getLanguage().equals(AddressConstants.langZhCn);
        return false && isChineseMainland;
    }
}
