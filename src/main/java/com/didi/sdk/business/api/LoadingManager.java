package com.didi.sdk.business.api;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether a page shows its loading state; pages observe it.
 */
public final class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void hideLoading() {
        loading.postValue(false);
    }
}
