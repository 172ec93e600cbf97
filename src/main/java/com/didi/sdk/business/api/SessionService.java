package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The driver's session: the user token of the net settings.
 */
public final class SessionService {
    private static final SessionService INSTANCE = new SessionService();

    private SessionService() {
    }

    public static SessionService getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return NetSpiDepsApi.getUserToken();
    }
}
