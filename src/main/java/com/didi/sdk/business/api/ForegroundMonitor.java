package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities (registered by the Application): the one on top, and whether any is
 * started. Its listeners hear when the app comes to the foreground or goes to the background.
 */
public final class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    public static final int FOREGROUND = 1;
    public static final int BACKGROUND = 2;

    public static final ForegroundMonitor instance = new ForegroundMonitor();

    private final CopyOnWriteArrayList<ForegroundListeners.StateListener> listeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> top = new WeakReference<>(null);
    private int started;

    private ForegroundMonitor() {
    }

    /** A listener already added is not added again. */
    public void addListener(ForegroundListeners.StateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ForegroundListeners.StateListener listener) {
        listeners.remove(listener);
    }

    /** The activity last created or resumed, until it is destroyed; else null. */
    public Activity getTopActivity() {
        return top.get();
    }

    public boolean isForeground() {
        return started > 0;
    }

    private void tell(int state) {
        for (ForegroundListeners.StateListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            tell(FOREGROUND);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            tell(BACKGROUND);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top.get() == activity) {
            top.clear();
        }
    }
}
