/*
 * The host supplies the net layer's inputs through this interface: the app context, a debug flag,
 * the base config, IDC and new-request configs that may be null, the current user token, a host
 * list, and a way to show the user a message.
 */
package com.didi.sdk.foundation.net.core;

import android.content.Context;

import com.didi.sdk.foundation.net.core.initconfig.INetConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;

import java.util.List;

/**
 * What the host app hands NetRequestManager.init: context, settings and user state.
 */
public interface NetInitCallBack {

    Context getAppContext();

    boolean isDebuggable();

    INetConfig getNetConfig();

    INetIDCConfig getIdcConfig();

    INetNewRequestConfig getNewRequestConfig();

    String getUserToken();

    List<String> getHostList();

    void showTips(String tipsMsg);
}
