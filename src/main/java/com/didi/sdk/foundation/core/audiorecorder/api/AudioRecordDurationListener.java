package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * Told of the recording's length each second while it runs, and once more when it stops.
 */
public interface AudioRecordDurationListener {
    void onDurationChanged(long durationMillis);
}
