// Stand-in for the speech SDK's text-to-speech engine (com.didi.speechsynthesizer.SpeechSynthesizer):
// it makes no sound. Speaking a text tells the listener of the start and of the text's bytes as the
// synthesized data at once, then of the finish after 100 ms a character on the main looper. An empty
// text is an error; a new text or cancel ends the one being spoken, whose listener hears onCancel.
package com.didi.speechsynthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.speechsynthesizer.publicutility.SpeechError;

import java.nio.charset.StandardCharsets;

public class SpeechSynthesizer {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_SPEAKING = 1;
    public static final int ERROR_EMPTY_TEXT = 1;
    private static final long MILLIS_PER_CHAR = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechSynthesizerListener listener;
    private SpeechSynthesizerListener speaking;
    private Runnable finish;

    public SpeechSynthesizer(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** 0 when speaking starts, else the error code that the listener was told. */
    public synchronized int speak(String text) {
        cancel();
        final SpeechSynthesizerListener current = listener;
        if (text == null || text.isEmpty()) {
            if (current != null) {
                current.onError(this, new SpeechError(ERROR_EMPTY_TEXT, "nothing to speak"));
            }
            return ERROR_EMPTY_TEXT;
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (current != null) {
            current.onStartWorking(this);
            current.onNewDataArrive(this, data, true);
            current.onSynthesizeFinish(this);
            current.onSpeechStart(this);
            current.onSpeechProgressChanged(this, data, 0);
        }
        speaking = current;
        finish = () -> {
            synchronized (SpeechSynthesizer.this) {
                finish = null;
                speaking = null;
            }
            if (current != null) {
                current.onSpeechProgressChanged(this, data, 100);
                current.onSpeechFinish(this);
            }
        };
        handler.postDelayed(finish, text.length() * MILLIS_PER_CHAR);
        return 0;
    }

    public synchronized int getStatus() {
        return finish == null ? STATUS_IDLE : STATUS_SPEAKING;
    }

    public synchronized void cancel() {
        if (finish == null) {
            return;
        }
        handler.removeCallbacks(finish);
        finish = null;
        SpeechSynthesizerListener current = speaking;
        speaking = null;
        if (current != null) {
            current.onCancel(this);
        }
    }
}
