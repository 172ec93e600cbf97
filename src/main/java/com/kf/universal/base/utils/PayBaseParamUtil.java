package com.kf.universal.base.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import storage.PreferenceUtil;

/**
 * The pay requests' common values: those the app keeps in its settings (the user token under
 * "token"), and the extra params the host registers (none here).
 */
public final class PayBaseParamUtil {
    private PayBaseParamUtil() {
    }

    public static String getString(Context context, String key) {
        return PreferenceUtil.getString(context, key);
    }

    public static Map<String, Object> getParams(Context context) {
        return new HashMap<>();
    }
}
