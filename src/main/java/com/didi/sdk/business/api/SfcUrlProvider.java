package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * Base URLs of the carpool (sfc) calls: both are the one the net settings give.
 */
public final class SfcUrlProvider {

    private static final SfcUrlProvider INSTANCE = new SfcUrlProvider();

    public static SfcUrlProvider getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return NetSpiDepsApi.getBaseUrl();
    }

    public String getTravelBaseUrl() {
        return NetSpiDepsApi.getBaseUrl();
    }
}
