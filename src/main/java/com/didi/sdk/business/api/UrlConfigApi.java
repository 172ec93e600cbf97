package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The server base URL: the one the net settings give (see SettingsNetInitCallBack).
 */
public final class UrlConfigApi {

    private static final UrlConfigApi INSTANCE = new UrlConfigApi();

    public static UrlConfigApi getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return NetSpiDepsApi.getBaseUrl();
    }
}
