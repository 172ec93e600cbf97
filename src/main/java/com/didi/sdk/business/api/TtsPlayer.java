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
}
