package com.didi.sdk.business.api;

/**
 * The app's event listeners, kept by {@link ListenerRegistry}.
 */
public interface EventListeners {

    interface Listener {
    }
}
