package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Voice playback terms shared with the TTS service.
 */
public final class TtsPlayer {

    /**
     * Playback priority of a voice.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }

    /** Told of one voice task of {@link TtsService}, by its task id. */
    public interface PlayListener {
        void onStart(int taskId);

        void onComplete(int taskId);

        void onCancel(int taskId);

        void onError(int taskId);
    }
}
