// Stand-in for the safety OCR SDK's detect state base (com.didichuxing.security.ocr.BaseDetectState): what its
// capture page asks of a card's detect state for each frame result.
package com.didichuxing.security.ocr;

import android.graphics.Bitmap;

import com.didichuxing.alphaonesdk.databean.DetectResultBean;

public abstract class BaseDetectState {
    protected final BankcardHost host;

    public BaseDetectState(BankcardHost host) {
        this.host = host;
    }

    public abstract boolean isReady(DetectResultBean result, int screenWidth, int screenHeight);

    public abstract void showInitialTip();

    public abstract String getHint(DetectResultBean result, int screenWidth, int screenHeight);

    public abstract Bitmap cropResult(Bitmap originalBitmap, Bitmap mirrorBitmap, DetectResultBean result);

    public abstract void playStepUploadSound();

    public abstract boolean isAlgoModelDisabled();

    public abstract void playStepRecognizeSound();

    public abstract boolean checkResult(DetectResultBean result, int screenWidth, int screenHeight, boolean timeout);

    public abstract boolean isBetterQuality(DetectResultBean older, DetectResultBean newer);

    public abstract int getStateCode(DetectResultBean result, int screenWidth, int screenHeight);
}
