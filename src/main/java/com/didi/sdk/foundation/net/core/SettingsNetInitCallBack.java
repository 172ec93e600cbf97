package com.didi.sdk.foundation.net.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.didi.sdk.business.api.ApiHolder;
import com.didi.sdk.foundation.net.core.initconfig.INetConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;

import java.util.List;

/**
 * The app's net init callback. The base URL and the user token are read from the settings
 * "net_settings" (keys base_url, token); with no base URL set, no request is sent. No IDC and no
 * new-request config.
 */
public class SettingsNetInitCallBack implements NetInitCallBack {

    public static final String SETTINGS = "net_settings";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_TOKEN = "token";

    private final Context context;

    public SettingsNetInitCallBack(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences settings() {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    @Override
    public Context getAppContext() {
        return context;
    }

    @Override
    public boolean isDebuggable() {
        return ApiHolder.getInstance().isDebuggable();
    }

    @Override
    public INetConfig getNetConfig() {
        return () -> settings().getString(KEY_BASE_URL, "");
    }

    @Override
    public INetIDCConfig getIdcConfig() {
        return null;
    }

    @Override
    public INetNewRequestConfig getNewRequestConfig() {
        return null;
    }

    @Override
    public String getUserToken() {
        return settings().getString(KEY_TOKEN, null);
    }

    @Override
    public List<String> getHostList() {
        return null;
    }

    @Override
    public void showTips(String tipsMsg) {
        Toast.makeText(context, tipsMsg, Toast.LENGTH_SHORT).show();
    }
}
