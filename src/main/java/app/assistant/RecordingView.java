/*
 * Interface for the recording UI: starting recording with a completion callback, stopping it,
 * showing volume and amplitude, setting hints and titles, enabling it, and dismissing it.
 */
package app.assistant;

public interface RecordingView {
    boolean isShowing();

    void startRecording(boolean isPause, CompletionCallback callback);

    void setAnimating(boolean animating);

    void stopRecording();

    void setVolumeLevel(int level);

    void dismiss();

    void setHint(String hint);

    void setEnabled(boolean enabled);

    void showTitle(String title, String subTitle);

    void setAmplitude(float amplitude);
}
