package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's pages for services that show something: the one on top.
 */
public final class ContextProviderService {
    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /** The top activity when it is a FragmentActivity, else null. */
    public FragmentActivity getTopActivity() {
        return PageApi.getInstance().getTopActivity();
    }

    /** The activity on top, as {@link #getTopActivity()}. */
    public Activity getActivity() {
        return getTopActivity();
    }
}
