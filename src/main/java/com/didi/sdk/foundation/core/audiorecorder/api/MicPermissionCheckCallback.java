package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * Told of the microphone check that each start of a recording makes.
 */
public interface MicPermissionCheckCallback {
    void onMicPermissionChecked(boolean granted);
}
