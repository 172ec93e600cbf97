// Stand-in for the QR-scan SDK's capture page (com.didi.sdk.foundation.qrscan.CaptureExtendActivity): no camera
// and no decoding; its scan controller is paused while the page is paused.
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;

public class CaptureExtendActivity extends Activity {
    private final ScanController scanController = new ScanController();

    public ScanController getScanController() {
        return scanController;
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanController.paused = false;
    }

    @Override
    protected void onPause() {
        scanController.paused = true;
        super.onPause();
    }

    public static class ScanController {
        private boolean paused = true;

        public boolean isPaused() {
            return paused;
        }
    }
}
