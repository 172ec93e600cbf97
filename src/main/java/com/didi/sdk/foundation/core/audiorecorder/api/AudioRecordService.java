package com.didi.sdk.foundation.core.audiorecorder.api;

import android.media.AudioManager;

import app.assistant.ContextHolder;

/**
 * The recording state the trip calls report: the mic is open while any recording is active.
 */
public final class AudioRecordService {

    private static final AudioRecordService INSTANCE = new AudioRecordService();

    public static AudioRecordService getInstance() {
        return INSTANCE;
    }

    public boolean isMicOpen() {
        AudioManager audioManager = ContextHolder.getAppContext().getSystemService(AudioManager.class);
        return !audioManager.getActiveRecordingConfigurations().isEmpty();
    }
}
