// Stand-in for the safety OCR SDK's capture host (com.didichuxing.security.ocr.BankcardHost), which the SDK's
// capture page hands to a detect state: its tips and its environment (sounds, the capture frame, the config).
package com.didichuxing.security.ocr;

public interface BankcardHost {
    void showTip(String tip, int duration);

    Env getEnv();

    interface Env {
        void playSound(String asset);

        /** Whether the box (x1, y1)-(x2, y2) lies in the capture frame of a screen of that size. */
        boolean isInsideFrame(int screenWidth, int screenHeight, int x1, int y1, int x2, int y2);

        Config getConfig();
    }

    class Config {
        public boolean algoModelSwitch;
    }
}
