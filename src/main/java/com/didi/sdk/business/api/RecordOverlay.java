package com.didi.sdk.business.api;

/**
 * The recording overlay; its manager is what an overlay controller holds.
 */
public interface RecordOverlay {

    interface Manager {
    }
}
