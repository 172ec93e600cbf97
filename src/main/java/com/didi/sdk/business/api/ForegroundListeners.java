package com.didi.sdk.business.api;

/**
 * Listeners of the app's foreground state ({@link ForegroundMonitor}).
 */
public interface ForegroundListeners {

    interface StateListener {
        /** newState is {@link ForegroundMonitor#FOREGROUND} or {@link ForegroundMonitor#BACKGROUND}. */
        void onForegroundStateChanged(int newState);
    }
}
