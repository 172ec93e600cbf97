package com.didi.sdk.business.api.serving.listener;

/**
 * A listener of the serving business, as the recording service hands it out.
 */
public interface ServingListener {
}
