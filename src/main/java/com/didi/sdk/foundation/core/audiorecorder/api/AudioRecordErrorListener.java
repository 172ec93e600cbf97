package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * Told when a recording cannot start: one of the {@link AudioRecorderService} ERROR_ codes.
 */
public interface AudioRecordErrorListener {
    void onError(int code, String message);
}
