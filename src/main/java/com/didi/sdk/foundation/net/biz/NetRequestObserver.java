/*
 * The observer is registered on a Lifecycle and waits for ON_DESTROY. It then removes itself, so
 * it acts only once, and cancels the request whose tag the provider returns at that moment.
 * Because the tag is read at destroy time, the provider may return a call that was started after
 * the observer was added.
 */
package com.didi.sdk.foundation.net.biz;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.Call;

/**
 * Cancels the request when its lifecycle is destroyed; a cancelled request reaches no callback.
 */
public class NetRequestObserver implements LifecycleEventObserver {

    public interface RequestTagProvider {
        Object getRequestTag();
    }

    private final Lifecycle lifecycle;
    private final RequestTagProvider tagProvider;

    public NetRequestObserver(Lifecycle lifecycle, RequestTagProvider tagProvider) {
        this.lifecycle = lifecycle;
        this.tagProvider = tagProvider;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            // Only a tag that is an okhttp Call, as NetRequestClient.send returns, is cancelled;
            // null or any other tag is ignored.
            if (tagProvider.getRequestTag() instanceof Call) {
                ((Call) tagProvider.getRequestTag()).cancel();
            }
        }
    }
}
