// Stand-in for the safety SDK's capture-page presenter contract (com.didi.safety.onesdk.business.CapturePresenter):
// what the SDK's capture page asks of a page presenter (names only; the SDK's page is not here).
package com.didi.safety.onesdk.business;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import org.json.JSONObject;

import algo.AlgoEngine;
import capture.CaptureResult;
import capture.DetectCallback;
import capture.DetectResult;
import navigation.GuideStep;

public interface CapturePresenter {
    void onPause();

    void onResume();

    void onDestroy();

    CapturePresenter getPresenter();

    int getCode();

    AlgoEngine getAlgoEngine();

    String getPageName();

    boolean isAlgoModelEnabled();

    GuideResponseResult.Card getCard();

    Bitmap processBitmap(Bitmap bitmap);

    Bitmap decodeFrame(byte[] data, int width, int height, int format);

    float computeScale(int width, int height, float previewWidth, float previewHeight, float maxWidth, float maxHeight);

    boolean isInCropArea(int x, int y, float cropLeft, float cropTop, float cropRight, float cropBottom);

    void onRelease();

    void onPermissions(String[] permission);

    void onImage(String image);

    void onDetectResult(DetectResult data);

    void onCheckResult(boolean result);

    void onStartCapture();

    void onStopCapture();

    void setStatusBarColor(int color);

    void onRetry();

    void playAnimation(Animator.AnimatorListener listener);

    boolean isReuse();

    void playSound(String path, MediaPlayer.OnCompletionListener listener);

    void showTip(String tip);

    void setTorch(boolean on);

    void onPickedImage(Uri uri);

    void onErrorMessage(String message);

    void onCaptureResult(CaptureResult result);

    void onMessage(String message, int code);

    void onPreviewStart();

    void showFragment(Fragment fragment);

    void onTimeout();

    DiSafetyLoading createLoading();

    void onCameraReady();

    BuryPoint getBuryPoint();

    void setFront(boolean isFront);

    void onSideChanged(boolean isFront);

    void finishWithStep(GuideStep step, JSONObject params);

    void onConfirm();

    void setDetectCallback(DetectCallback callback);

    DialogHelper getDialogHelper();

    void finishPage();
}
