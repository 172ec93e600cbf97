/*
 * Checks SpiDepsApi's voice queue, using Robolectric's MediaPlayer shadow as the player.
 * listener(name) builds a PlayListener that logs each callback with its name into heard. The final
 * list therefore shows the order of start, complete and cancel across three voices.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.TtsPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpiDepsApiTest {

    private final List<String> heard = new ArrayList<>();

    private TtsPlayer.PlayListener listener(String name) {
        return new TtsPlayer.PlayListener() {
            @Override public void onStart(int taskId) { heard.add(name + " start"); }
            @Override public void onComplete(int taskId) { heard.add(name + " complete"); }
            @Override public void onCancel(int taskId) { heard.add(name + " cancel"); }
            @Override public void onError(int taskId) { heard.add(name + " error"); }
        };
    }

    @Test
    public void voicesPlayOneAtATimeAndAWaitingOneIsCancelled() {
        // the host's media: every voice plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The bytes only have to exist, because the media info provider fixes every voice's length
        // at 1000 ms.
        byte[] voice = {1, 2, 3};

        // a is sent to play at once. b and c are queued behind it, and queueVoiceData returns the
        // task id used to cancel.
        SpiDepsApi.sendVoiceData(voice, 1, listener("a"), "m1", null);
        int second = SpiDepsApi.queueVoiceData(voice, 1, listener("b"), "m2", null);
        SpiDepsApi.queueVoiceData(voice, 1, listener("c"), "m3", null);
        // Cancelling b while it waits reports cancel right away, before a completes.
        SpiDepsApi.cancelTts(second);
        // Three seconds of looper time are enough for a to play from 0 to 1 s and c from 1 to 2 s.
        // b never starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of("a start", "b cancel", "a complete", "c start", "c complete"), heard);
    }
}
