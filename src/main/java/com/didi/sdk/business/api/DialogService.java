package com.didi.sdk.business.api;

import service.ServiceRegistry;

/**
 * The app's dialog service: the {@link DialogServiceProvider} registered for it.
 */
public final class DialogService {
    private DialogService() {
    }

    private static final class Holder {
        static final DialogServiceProvider PROVIDER = ServiceRegistry.getService(DialogServiceProvider.class).get();
    }

    public static DialogServiceProvider get() {
        return Holder.PROVIDER;
    }
}
