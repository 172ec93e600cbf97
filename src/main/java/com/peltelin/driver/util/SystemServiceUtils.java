package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    /** Null when the context is null or the service is unknown. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }

    /** The address as a literal IP, the form a name takes when no reverse lookup names it. */
    public static String reverseLookup(InetAddress address) {
        return address.getHostAddress();
    }
}
