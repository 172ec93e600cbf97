/*
 * Receives status changes with a code, and raw frames flagged as detected or not.
 */
package app.scan.callback;

public interface FrameListener {

    void onStatusChanged(boolean success, int code);

    void onFrame(byte[] frameData, boolean isDetected);
}
