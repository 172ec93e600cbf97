package com.didi.sdk.business.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.view.toast.ToastUtil;

/**
 * Short toasts of server messages; an empty message shows nothing.
 */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(msg);
        }
    }

    public static void showToast(Context context, int textRes) {
        ToastUtil.showShortRes(textRes);
    }
}
