package com.didi.sdk.business.core.carstatus.api;

/**
 * The driver's online-state business service.
 */
public final class OnlineStateBusinessService {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    /**
     * Whether a response carries data of its own for the caller to show (else it shows a tip).
     */
    public boolean isDataValid(Object data) {
        return data != null;
    }

    /** Whether the driver is online, as the online-state service last set it. */
    public volatile boolean online;

    public boolean isOnline() {
        return online;
    }
}
