/*
 * Gives static access to MainThread2's shared main-thread handler, and the private constructor
 * stops instances from being made.
 */
package thread;

import android.os.Handler;

import app.assistant.MainThread2;

/**
 * The main thread's handler.
 */
public final class UiHandler {
    private UiHandler() {
    }

    public static Handler get() {
        return MainThread2.MAIN_HANDLER;
    }
}
