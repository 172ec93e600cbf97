/*
 * One shared instance gathers every listener passed to addListener.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the app's event listeners.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    /**
     * The copy-on-write list lets other threads iterate while listeners are added; adding the same
     * listener twice keeps both entries.
     */
    private final List<EventListeners.Listener> listeners = new CopyOnWriteArrayList<>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(EventListeners.Listener listener) {
        listeners.add(listener);
    }
}
