package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * Hosts of the tracker service: the analytics (MAS) and Omega uploads go to the app's server, the
 * net settings' base URL ("" when none is set).
 */
public final class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();

    private HostConfig() {
    }

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public String getMasHost() {
        String base = NetSpiDepsApi.getBaseUrl();
        return base == null ? "" : base;
    }

    public String getOmegaHost() {
        return getMasHost();
    }
}
