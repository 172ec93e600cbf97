package com.peltelin.driver.util;

import android.content.Context;

public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    /** Null when the context is null or the service is unknown. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }
}
