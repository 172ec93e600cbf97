// Stand-in for the voice-assistant SDK's speech recogniser: it recognises no words. Started on an
// audio source, it reads the source on a thread of its own to the source's end, closes it and
// reports the recognition finished (with no text); a source that does not open is an error. A new
// start or cancel ends the running recognition without a report.
package com.didi.map.sdk.assistant.recognize;

public class AssistantRecognizer {
    public static final int ERROR_NO_AUDIO = 1;

    public interface AudioSource {
        boolean open();

        /** Negative at the end. */
        int read(byte[] buffer, int size);

        void close();
    }

    public interface Listener {
        void onFinish(String text);

        void onError(int code);
    }

    private final Listener listener;
    private Run running;

    public AssistantRecognizer(Listener listener) {
        this.listener = listener;
    }

    public synchronized void start(AudioSource source) {
        cancel();
        running = new Run(source);
        new Thread(running, "assistant-recognizer").start();
    }

    public synchronized void cancel() {
        if (running != null) {
            running.cancelled = true;
            running = null;
        }
    }

    private final class Run implements Runnable {
        final AudioSource source;
        volatile boolean cancelled;

        Run(AudioSource source) {
            this.source = source;
        }

        @Override
        public void run() {
            if (!source.open()) {
                if (!cancelled) {
                    listener.onError(ERROR_NO_AUDIO);
                }
                return;
            }
            byte[] buffer = new byte[3200];
            try {
                while (!cancelled && source.read(buffer, buffer.length) >= 0) {
                    // the audio goes nowhere: there is no recognition engine
                }
            } finally {
                source.close();
            }
            if (!cancelled) {
                listener.onFinish("");
            }
        }
    }
}
