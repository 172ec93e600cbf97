package com.didi.sdk.business.core.carstatus.api;

import service.ServiceRegistry;

/**
 * The driver's online-state business service: forwards to the
 * {@link OnlineStateBusinessServiceProvider} registered for it (none: offline, and starting or
 * ending the shift does nothing).
 */
public final class OnlineStateBusinessService {

    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private final OnlineStateBusinessServiceProvider provider =
            ServiceRegistry.getService(OnlineStateBusinessServiceProvider.class).get();

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public static OnlineStateBusinessService get() {
        return INSTANCE;
    }

    /**
     * Whether a response carries data of its own for the caller to show (else it shows a tip).
     */
    public boolean isDataValid(Object data) {
        return data != null;
    }

    public boolean isOnline() {
        return provider != null && provider.isOnline();
    }

    public boolean getIsOnline() {
        return isOnline();
    }

    /** Starts the shift: the driver goes online. */
    public void startOff() {
        if (provider != null) {
            provider.setOnlineStatus(OnlineStateBusinessServiceProvider.OnlineStateFlags.createDefault());
        }
    }

    /** Ends the shift: the driver goes offline. */
    public void endOff(OnlineStateBusinessServiceProvider.EndOffParams params) {
        if (provider != null) {
            provider.setOnlineStatus(new OnlineStateBusinessServiceProvider.OnlineStateFlags());
        }
    }
}
