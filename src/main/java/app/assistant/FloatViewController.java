/*
 * Lifecycle callbacks and a visibility switch that a floating view's owner drives from outside.
 */
package app.assistant;

public interface FloatViewController {
    void onShow();

    void onHide();

    void onPause();

    void onResume();

    void onStop();

    void onCancel();

    void onFinish();

    void destroy();

    void setFloatVisible(boolean visible);
}
