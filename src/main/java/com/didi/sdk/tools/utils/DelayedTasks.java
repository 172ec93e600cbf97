package com.didi.sdk.tools.utils;

/**
 * Runs a task on the main thread after a delay; {@link Schedulers#remove} takes it back.
 */
public final class DelayedTasks {
    private DelayedTasks() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        Schedulers.main.postDelayed(task, delayMillis);
    }
}
