/*
 * Drives the TtsPlayer singleton through one normal utterance, one stopped utterance and one empty
 * request. It records every event from both the task callback and the per-call player listener
 * into one list. The main looper is advanced by 500 ms so the first utterance can finish. The
 * final assertion fixes the order of events: each task's callback event comes before the matching
 * player listener event.
 */
package com.didi.sdk.foundation.tts.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.speechsynthesizer.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tts.TtsTaskCallback;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    private final List<String> heard = new ArrayList<>();

    /**
     * TtsTaskCallback events are recorded with their task id. Progress is ignored, so it does not
     * enter the expected sequence.
     */
    private final TtsTaskCallback callback = new TtsTaskCallback() {
        @Override public void onStart(int taskId) { heard.add("start " + taskId); }
        @Override public void onProgress(int taskId, byte[] data, int progress) { }
        @Override public void onFinish(int taskId) { heard.add("finish " + taskId); }
        @Override public void onCancel(int taskId) { heard.add("cancel " + taskId); }
        @Override public void onError(int taskId) { heard.add("error " + taskId); }
    };

    /**
     * Listener events carry a "player" prefix, so they can be told apart from the callback events
     * for the same task.
     */
    private final TtsPlayer.TtsPlayerListener listener = new TtsPlayer.TtsPlayerListener() {
        @Override public void onFinish(int taskId) { heard.add("player finish " + taskId); }
        @Override public void onError(int taskId) { heard.add("player error " + taskId); }
        @Override public void onCancel(int taskId) { heard.add("player cancel " + taskId); }
    };

    @Test
    public void speaksThroughTheSynthesizerAndStops() {
        TtsPlayer player = TtsPlayer.INSTANCE;
        player.setCallback(callback);

        assertTrue(player.speak("hello", 1, listener));
        assertEquals(SpeechSynthesizer.STATUS_SPEAKING, (int) player.getTaskStatus(1));
        // Advancing the main looper by 500 ms lets the first task run to completion, after which
        // its status is idle again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(SpeechSynthesizer.STATUS_IDLE, (int) player.getTaskStatus(1));

        assertTrue(player.speak("a longer text", 2, listener));
        // Stopping while task 2 speaks must cancel it and return its status to idle at once, with
        // no looper idle in between.
        player.stop();
        assertEquals(SpeechSynthesizer.STATUS_IDLE, (int) player.getTaskStatus(2));

        // nothing to speak
        assertFalse(player.speak("", 3, listener));

        // Task 3 never starts, so only errors are reported for it. Task 2 is cancelled, not
        // finished.
        assertEquals(List.of("start 1", "finish 1", "player finish 1", "start 2", "cancel 2", "player cancel 2",
                "error 3", "player error 3"), heard);
    }
}
