package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The server base URL: the one the net settings give (see SettingsNetInitCallBack).
 */
public final class ServerConfig {

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return NetSpiDepsApi.getBaseUrl();
    }
}
