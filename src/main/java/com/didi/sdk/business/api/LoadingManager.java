package com.didi.sdk.business.api;

/**
 * Where the server callbacks end a page's loading; no page shows one through it, so hiding does
 * nothing.
 */
public final class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void hideLoading() {
    }
}
