/*
 * One shared instance, reachable through the public field and three static getters, passes each
 * lookup through. The contexts come from ContextHolder and the current activity from PageApi, so
 * nothing is cached here.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.assistant.ContextHolder;

/**
 * The application context, as ContextHolder keeps it.
 */
public final class AppContextProvider {
    public static final AppContextProvider instance = new AppContextProvider();

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return instance;
    }

    public static AppContextProvider instance() {
        return instance;
    }

    public static AppContextProvider get() {
        return instance;
    }

    public Context getAppContext() {
        return ContextHolder.getAppContext();
    }

    public Application getApp() {
        // The cast throws a ClassCastException if the held context is not an Application.
        return (Application) ContextHolder.getAppContext();
    }

    /** The top activity when it is a FragmentActivity, else null. */
    public FragmentActivity getCurrentActivity() {
        return PageApi.getInstance().getTopActivity();
    }

    public FragmentActivity currentActivity() {
        return getCurrentActivity();
    }
}
