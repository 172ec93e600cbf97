package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * Told when the recorder starts ({@link AudioRecorderService#STATE_RECORDING}) or stops
 * ({@link AudioRecorderService#STATE_IDLE}).
 */
public interface AudioRecordStateListener {
    void onStateChanged(int state);
}
