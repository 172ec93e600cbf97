/*
 * A single enum instance serves as an okhttp interceptor whose check stays off until
 * setBackgroundInterceptEnabled(true). While it is on, each request first reads the process's
 * memory state and fails with an IOException, without reaching the network, when the process ranks
 * below foreground.
 */
package com.didi.sdk.foundation.net.biz;

import android.app.ActivityManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * When enabled, refuses requests while the app's process is not in the foreground.
 */
public enum BackgroundNetInterceptor implements Interceptor {
    INSTANCE;

    private volatile boolean backgroundInterceptEnabled;

    public void setBackgroundInterceptEnabled(boolean enabled) {
        this.backgroundInterceptEnabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (backgroundInterceptEnabled) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // Larger importance means less important, so visible, service and cached processes are
            // all refused; okhttp passes the exception to the call's onFailure.
            if (info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                throw new IOException("request refused in background: " + chain.request().url());
            }
        }
        return chain.proceed(chain.request());
    }
}
