package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The environment the app's requests go to.
 */
public final class RequestEnv {
    private static final RequestEnv INSTANCE = new RequestEnv();

    private RequestEnv() {
    }

    public static RequestEnv getInstance() {
        return INSTANCE;
    }

    /** The base URL of the settings; null when none is set. */
    public String getEnvInfo() {
        return NetSpiDepsApi.getBaseUrl();
    }
}
