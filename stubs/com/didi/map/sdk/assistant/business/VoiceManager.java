// Stand-in for the voice-assistant SDK's voice manager (com.didi.map.sdk.assistant.business.VoiceManager):
// the assistant's voice is on as the assistant's audio settings keep it.
package com.didi.map.sdk.assistant.business;

import app.assistant.ContextHolder;
import audio.AudioSettings;

public final class VoiceManager {
    private static final VoiceManager INSTANCE = new VoiceManager();

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return AudioSettings.getInstance(ContextHolder.getAppContext()).isVoiceEnabled();
    }
}
