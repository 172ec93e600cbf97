package com.didi.sdk.business.api;

import android.content.Context;

/**
 * What the app's logger is set up with.
 */
public final class LogConfig {
    private final Context context;

    public LogConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
