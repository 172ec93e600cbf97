package com.didi.sdk.business.api;

/**
 * The shared services, reached by name.
 */
public final class ServiceHub {
    private ServiceHub() {
    }

    public static LogApi logger() {
        return LogApi.getLogger();
    }
}
