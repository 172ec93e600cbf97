package com.didi.sdk.tools.utils;

import android.os.Handler;

import app.assistant.MainThread2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a shared background pool or on the main thread.
 */
public final class Schedulers {
    private static final ExecutorService background = Executors.newCachedThreadPool();
    static final Handler main = MainThread2.MAIN_HANDLER;

    /** The background pool, for callers that take an Executor. */
    public static final Executor instance = background;

    public static final Schedulers INSTANCE = new Schedulers();

    /** The smallest interval that periodic work is run at: one minute. */
    private static final long MIN_INTERVAL_MILLIS = 60_000L;

    private Schedulers() {
    }

    public static void execute(Runnable task) {
        background.execute(task);
    }

    /** Runs the task at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        MainThread2.runOnMainThread(task);
    }

    public static void executeOnMain(Runnable task) {
        runOnMainThread(task);
    }

    /** Posts the task to the main thread's queue. */
    public static void schedule(Runnable task) {
        main.post(task);
    }

    /** Takes back a task posted to the main thread (schedule or DelayedTasks) that has not run yet. */
    public static void remove(Runnable task) {
        main.removeCallbacks(task);
    }

    /** A period for periodic work: the given milliseconds, raised to at least MIN_INTERVAL_MILLIS. */
    public long adjustInterval(long intervalMillis) {
        return Math.max(intervalMillis, MIN_INTERVAL_MILLIS);
    }
}
