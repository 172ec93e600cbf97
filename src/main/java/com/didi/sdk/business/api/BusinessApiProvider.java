package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import app.assistant.ContextHolder;

/**
 * The driver's business, as the app's preferences "business" hold it (key "type"; 1 is the KF
 * business, any other the HH one).
 */
public final class BusinessApiProvider {
    private static final BusinessApiProvider INSTANCE = new BusinessApiProvider();

    private BusinessApiProvider() {
    }

    public static BusinessApiProvider getInstance() {
        return INSTANCE;
    }

    /** Null while no business type is stored. */
    public BusinessInfo getBusinessInfo() {
        SharedPreferences prefs = ContextHolder.getAppContext().getSharedPreferences("business", Context.MODE_PRIVATE);
        return prefs.contains("type") ? new BusinessInfo(prefs.getInt("type", 0)) : null;
    }

    public static final class BusinessInfo {
        private final int businessType;

        BusinessInfo(int businessType) {
            this.businessType = businessType;
        }

        public int getBusinessType() {
            return businessType;
        }
    }
}
