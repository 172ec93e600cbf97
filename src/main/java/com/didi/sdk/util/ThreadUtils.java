package com.didi.sdk.util;

import app.assistant.MainThread2;

/**
 * Runs work on the main thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        MainThread2.MAIN_HANDLER.postDelayed(runnable, delayMs);
    }

    public static void runOnUiThread(Runnable runnable, long delayMs) {
        MainThread2.MAIN_HANDLER.postDelayed(runnable, delayMs);
    }

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        MainThread2.runOnMainThread(runnable);
    }
}
