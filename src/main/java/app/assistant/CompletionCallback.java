/*
 * Callback handed to RecordingView.startRecording; its single method onComplete signals that the
 * call's work has finished.
 */
package app.assistant;

public interface CompletionCallback {

    void onComplete();
}
