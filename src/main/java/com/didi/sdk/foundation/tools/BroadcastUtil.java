/*
 * Sends broadcasts and registers receivers through the application context from ContextHolder, so
 * callers need no context of their own.
 */
package com.didi.sdk.foundation.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.assistant.ContextHolder;

/**
 * Broadcasts inside the app: sent to its own package, received by receivers that are not exported.
 */
public final class BroadcastUtil {
    private BroadcastUtil() {
    }

    public static void sendBroadcast(Intent intent) {
        Context context = ContextHolder.getAppContext();
        // Intent.setPackage changes the caller's intent and returns it, so the passed intent stays
        // limited to this package after the call.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    public static void sendBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }

    public static void send(Intent intent) {
        // Same as sendBroadcast(Intent).
        sendBroadcast(intent);
    }

    public static void registerAction(BroadcastReceiver receiver, String action) {
        // Each call registers one filter for a single action; the receiver stays registered on the
        // application context until it is unregistered there.
        ContextHolder.getAppContext().registerReceiver(receiver, new IntentFilter(action),
                Context.RECEIVER_NOT_EXPORTED);
    }
}
