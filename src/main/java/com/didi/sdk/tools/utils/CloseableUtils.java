package com.didi.sdk.tools.utils;

import java.io.Closeable;

/**
 * Closeable helpers.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** The closeable itself, typed for try-with-resources and use blocks. */
    public static Closeable asCloseable(Closeable closeable) {
        return closeable;
    }
}
