// Stand-in for the voice-assistant SDK's audio settings (audio.AudioSettings): whether the
// assistant's voice is on, kept in preferences "audio_settings" (key "voice_enabled", off when unset).
package audio;

import android.content.Context;
import android.content.SharedPreferences;

public final class AudioSettings {
    private final SharedPreferences prefs;

    private AudioSettings(Context context) {
        prefs = context.getSharedPreferences("audio_settings", Context.MODE_PRIVATE);
    }

    public static AudioSettings getInstance(Context context) {
        return new AudioSettings(context);
    }

    public boolean isVoiceEnabled() {
        return prefs.getBoolean("voice_enabled", false);
    }

    public void setVoiceEnabled(boolean enabled) {
        prefs.edit().putBoolean("voice_enabled", enabled).apply();
    }
}
