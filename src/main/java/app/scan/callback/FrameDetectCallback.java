/*
 * Reports per-frame detection state, and signals when a frame is ready for a guide step.
 */
package app.scan.callback;

import navigation.GuideStep;

public interface FrameDetectCallback {

    void onResult(DetectState state);

    void onFrameReady(GuideStep step);

    class DetectState {

        /**
         * Starts at -2 until a result assigns a status.
         */
        public int status = -2;

        public byte[] image;

        public String message;
    }
}
