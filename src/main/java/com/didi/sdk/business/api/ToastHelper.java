package com.didi.sdk.business.api;

import android.text.TextUtils;
import android.widget.Toast;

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
            Toast.makeText(AppContextProvider.getInstance().getAppContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
