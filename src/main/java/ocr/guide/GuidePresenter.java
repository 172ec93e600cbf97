/*
 * Drives the eID guide page. When a view attaches, the presenter fills it from the card settings
 * in params and hides the guide layer three seconds later. It then either asks the user to turn on
 * NFC or initializes the eID client behind a loading indicator. The read button checks NFC again;
 * once the client initializes, it starts the flow's card reader, or finishes with a
 * reader-unavailable step if there is none. Client init failures become error dialogs that may
 * offer a backup card. Back and confirm both open the permission dialog, whose failure action
 * closes the page and reports a user exit.
 */
package ocr.guide;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.CapturePresenter;
import com.didi.safety.onesdk.business.DialogHelper;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;
import com.didichuxing.security.ocr.R;

import java.util.List;

import org.json.JSONObject;

import algo.AlgoEngine;
import callback.InitCallback;
import capture.CaptureResult;
import capture.DetectCallback;
import capture.DetectResult;
import dialog.CommonDialog;
import eid.EidClient;
import flow.FlowManager;
import mvp.PagePresenter;
import mvp.PageView;
import navigation.GuideStep;
import guide.view.GuideState;
import thread.UiHandler;
import util.ColorUtils;
import util.NfcChecker;
import com.sdk.address.util.StatusBarUtils;

/**
 * Presenter: handle logic, process guide result and steps forward.
 */
public class GuidePresenter implements CapturePresenter, PagePresenter {
    /**
     * Set by attachView; hideTask, updateStep and the view setup all dereference it, so attachView
     * must run before any of them.
     */
    public GuideView guideView;
    public GuideState params;
    public FragmentActivity activity;
    /**
     * Threshold for hasBackupCard: backup-card options appear only once the shared StepCounter
     * count reaches status + 1.
     */
    public int status;
    public GuideListener callback;
    /**
     * Stays null until updateStep runs; getBuryPoint forwards it only once it is set.
     */
    private Integer shootStep;
    /**
     * Null until onReadIdCard records the NFC check, then copied into each new BuryPoint.
     */
    private Boolean nfcEnabled;

    public GuidePresenter(FragmentActivity activity, GuideState params) {
        this.activity = activity;
        this.params = params;
    }

    public void setCallback(GuideListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Removes the pending layer hide posted in attachView so it does not run after the page is
        // destroyed.
        UiHandler.get().removeCallbacks(hideTask);
    }

    /**
     * Finishes the page with the given step.
     */
    private void navigate(GuideStep step) {
        // Same as finishWithStep with no extra data: tracks and reports the step, closes the
        // activity, then notifies the flow's result.
        finishWithStep(step, null);
    }

    /**
     * Recognoze type of error and determine which page should be displayed.
     */
    private void handleErrorCode(int errorCode) {
        // The count is raised before hasBackupCard is checked, so this dialog itself counts toward
        // the threshold; with status 1 the first error shows no backup option (count 1 < 2) and
        // the second does.
        StepCounter.increment();
        // One specific code gets the special-error dialogs and every other code gets the generic
        // ones; each has a variant with a backup-card action.
        if (-13010 == errorCode) {
            // if there is backup card to use?
            if (hasBackupCard()) {
                // The backup action only forwards USE_BACKUP_CARD to the listener and does not
                // finish the page here.
                getDialogHelper().showSpecialErrorWithBackup(errorCode, new CommonDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onStep(GuideStep.USE_BACKUP_CARD);
                        }
                    }
                }, null);
            } else {
                getDialogHelper().showSpecialError(errorCode, null);
            }
        } else {
            if (hasBackupCard()) {
                getDialogHelper().showErrorWithBackup(errorCode, new CommonDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onStep(GuideStep.USE_BACKUP_CARD);
                        }
                    }
                }, null);
            } else {
                getDialogHelper().showError(errorCode, null);
            }
        }
    }

    /**
     * Show open nfc guide modal.
     */
    private void showNfcGuide() {
        // Shares the counter with handleErrorCode, so NFC prompts and error dialogs together move
        // toward the backup threshold.
        StepCounter.increment();

        View view = LayoutInflater.from(activity).inflate(R.layout.onesdk_eid_open_nfc_layout, null);
        int tvTryCapture = R.id.tv_try_capture;

        TextView tv = view.findViewById(tvTryCapture);
        // Tints the try-capture text with the card's theme color, passing the df_theme_color
        // resource as the fallback.
        tv.setTextColor(ColorUtils.parseColor(params.card.viewColor.themeColor, activity.getResources().getColor(R.color.df_theme_color)));

        if (hasBackupCard()) {
            // The try-capture text is made visible only on this path, where the dialog's extra
            // action sends TRY_CAPTURE.
            view.findViewById(tvTryCapture).setVisibility(View.VISIBLE);
            getDialogHelper().showViewWithBackup(view, new CommonDialog.ClickListener() {
                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onStep(GuideStep.TRY_CAPTURE);
                    }
                }
            }, null);
        } else {
            getDialogHelper().showView(view, null);
        }
    }

    @Override
    public void onBack() {
        getBuryPoint().trackBack();
        // Back does not close the page at once; like onConfirm, it goes through the permission
        // dialog.
        proceed();
    }

    @Override
    public CapturePresenter getPresenter() {
        return this;
    }

    @Override
    public int getCode() {
        return params.code;
    }

    @Override
    public AlgoEngine getAlgoEngine() {
        return null;
    }

    @Override
    public String getPageName() {
        return "guidepg";
    }

    @Override
    public boolean isAlgoModelEnabled() {
        return params.card.algoModelSwitch;
    }

    @Override
    public GuideResponseResult.Card getCard() {
        return params.card;
    }

    /**
     * Shows the dialog whose second action closes the page and reports the exit step.
     */
    private void proceed() {
        // There is no success action; only the second listener, the failure path, ends the page.
        requestPermission(null, new CommonDialog.ClickListener() {
            @Override
            public void onClick() {
                // The activity is finished and the eID client released before the USER_EXIT step
                // is tracked and sent to FlowManager.notifyStep.
                GuidePresenter.this.finishPage();
                EidClient.release();
                applyResult(GuideStep.USER_EXIT);

            }
        });

    }

    @Override
    public Bitmap processBitmap(Bitmap bitmap) {
        return null;
    }

    @Override
    public Bitmap decodeFrame(byte[] data, int width, int height, int format) {
        return null;
    }

    @Override
    public float computeScale(int width, int height, float previewWidth, float previewHeight, float maxWidth, float maxHeight) {
        return 0;
    }

    @Override
    public boolean isInCropArea(int x, int y, float cropLeft, float cropTop, float cropRight, float cropBottom) {
        return false;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onPermissions(String[] permission) {

    }

    @Override
    public void onImage(String image) {

    }

    @Override
    public void onDetectResult(DetectResult data) {
    }

    @Override
    public void onCheckResult(boolean result) {

    }

    @Override
    public void onStartCapture() {

    }

    @Override
    public void onStopCapture() {

    }

    @Override
    public void setStatusBarColor(int color) {
        if (activity != null) {
            StatusBarUtils.setColor(activity.getWindow(), color);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void playAnimation(Animator.AnimatorListener listener) {
    }

    public void requestPermission(CommonDialog.ClickListener onSuccess, CommonDialog.ClickListener onFailed) {
        getDialogHelper().showPermissionDialog(onSuccess, onFailed);
    }

    @Override
    public boolean isReuse() {
        return false;
    }

    @Override
    public void playSound(String path, MediaPlayer.OnCompletionListener listener) {
    }

    @Override
    public void showTip(String tip) {
    }

    @Override
    public void setTorch(boolean on) {
    }

    @Override
    public void onPickedImage(Uri uri) {
    }

    @Override
    public void onErrorMessage(String message) {
    }

    @Override
    public void onCaptureResult(CaptureResult result) {
    }

    @Override
    public void onMessage(String message, int code) {
    }

    @Override
    public void onPreviewStart() {
    }

    @Override
    public void showFragment(Fragment fragment) {
    }

    @Override
    public void onTimeout() {
    }

    /**
     * Reads the id card through the flow's reader, or leaves the page when there is none.
     */
    public final void verifyIdCard() {
        // The shoot step is recorded before either branch, so analytics for the reader start or
        // the unavailable result carry it.
        updateStep();
        if (FlowManager.getReader() == null) {
            navigate(GuideStep.READER_UNAVAILABLE);
        } else {
            FlowManager.getReader().start(params.code, activity, false);
        }

    }

    @Override
    public DiSafetyLoading createLoading() {
        return new DiSafetyLoading(activity).setIcon(com.didi.safety.onesdk.R.drawable.safety_onesdk_loading);
    }

    /**
     * Unlike finishWithStep, this notifies FlowManager of a step without finishing the page or
     * passing extra JSON.
     */
    public final void applyResult(GuideStep step) {
        getBuryPoint().trackStep(step.code);
        getBuryPoint().reportStep(step.code);
        FlowManager.notifyStep(step);
    }


    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onCameraReady() {
    }

    @Override
    public BuryPoint getBuryPoint() {
        // A fresh BuryPoint is built on every call, so the current params, shootStep and
        // nfcEnabled are read each time an event is sent.
        BuryPoint.Params buryParams = new BuryPoint.Params();
        buryParams.message = params.message;
        buryParams.title = params.title;
        buryParams.scene = params.scene;
        buryParams.items = params.items;
        buryParams.cardName = params.card.cardName;
        buryParams.pageName = getPageName();
        buryParams.pageType = 5;

        BuryPoint buryPoint = new BuryPoint(buryParams);
        // Each optional field is set only once it has been recorded, and left unset otherwise.
        if (shootStep != null) {
            buryPoint.setShootStep(shootStep);
        }
        if (nfcEnabled != null) {
            buryPoint.setNfcEnabled(nfcEnabled);
        }
        return buryPoint;
    }

    @Override
    public void attachView(PageView view) {
        guideView = (GuideView) view;
        // An enter event is tracked on every attach, before the view is filled.
        getBuryPoint().trackEnter();
        // 首次展示引导页浮层
        guideView.setLayerVisible(true);
        guideView.applyColor(params.card.viewColor);
        guideView.setTitle(params.card.cardImgDesc);
        guideView.setContent(params.card.hintWritingTitle);
        // A null or empty preview URL leaves the image as laid out.
        if (!TextUtils.isEmpty(params.card.previewUrl)) {
            guideView.loadPreview(params.card.previewUrl);
        }
        // The layer was just made visible; hideTask hides it three seconds later unless onDestroy
        // removes it first.
        UiHandler.get().postDelayed(hideTask, 3000L);

        // On attach the client is only initialized: success just dismisses the loading indicator,
        // and the card read waits for onReadIdCard.
        if (!NfcChecker.isEnabled(activity)) {
            showNfcGuide();
        } else {
            final DiSafetyLoading loading = createLoading();
            loading.show();
            EidClient.init(activity, new InitCallback() {
                @Override
                public void onSuccess() {
                    loading.dismiss();
                }

                @Override
                public void onFailed(int error) {
                    loading.dismiss();
                    // A failure here uses the same error dialogs as a failed read, but without
                    // updating the shoot step first.
                    handleErrorCode(error);
                }
            });
        }
    }

    /**
     * 隐藏引导页浮层
     */
    public Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            // Posted from attachView, so guideView is already set when this runs.
            guideView.setLayerVisible(false);
        }
    };

    @Override
    public void setFront(boolean isFront) {

    }

    @Override
    public void onSideChanged(boolean isFront) {

    }

    public void updateStep() {
        // Example: with the preview showing and isReuse() returning false as here, step becomes 2;
        // with no preview it stays 0; 1 would need isReuse() to be true.
        int step = 0;
        if (guideView.isPreviewing()) {
            step = isReuse() ? 1 : 2;
        }
        shootStep = step;
    }

    @Override
    public void finishWithStep(GuideStep step, JSONObject params) {
        // Tracks and reports the step, closes the activity, then hands the step and the optional
        // JSON to FlowManager.notifyResult.
        getBuryPoint().trackStep(step.code);
        getBuryPoint().reportStep(step.code);
        finishPage();
        FlowManager.notifyResult(step, params);
    }

    @Override
    public void onConfirm() {
        // Confirm behaves the same as back.
        proceed();
    }

    @Override
    public void onReadIdCard() {
        boolean enabled = NfcChecker.isEnabled(activity);
        // Stored so every BuryPoint built afterwards records whether NFC was on at the click.
        nfcEnabled = enabled;
        if (!enabled) {
            showNfcGuide();
        } else {
            startNfcRead();
        }
    }

    /**
     * Starts the eid client and reads the card once it is ready.
     */
    private void startNfcRead() {
        // Unlike the init in attachView, success here goes straight on to verifyIdCard.
        final DiSafetyLoading loading = createLoading();
        loading.show();
        EidClient.init(activity, new InitCallback() {
            @Override
            public void onSuccess() {
                loading.dismiss();
                verifyIdCard();
            }

            @Override
            public void onFailed(int error) {
                loading.dismiss();
                // The shoot step is recorded before the error dialog so the events it sends
                // include it.
                updateStep();
                handleErrorCode(error);
            }
        });
    }

    @Override
    public void setDetectCallback(DetectCallback callback) {

    }

    @Override
    public DialogHelper getDialogHelper() {
        // Rebuilt on each call with the same fields as getBuryPoint, but with a fixed page name
        // and no pageType, shoot step or NFC flag.
        BuryPoint.Params buryParams = new BuryPoint.Params();
        buryParams.message = params.message;
        buryParams.title = params.title;
        buryParams.scene = params.scene;
        buryParams.items = params.items;
        buryParams.cardName = params.card.cardName;
        buryParams.pageName = "guidepg";
        DialogHelper builder = new DialogHelper(activity);
        // The theme color uses the same fallback resource as the NFC guide text.
        return builder.setBuryParams(buryParams)
                .setThemeColor(ColorUtils.parseColor(params.card.viewColor.themeColor, activity.getResources().getColor(R.color.df_theme_color)));
    }

    @Override
    public void finishPage() {
        activity.finish();
    }

    private boolean hasBackupCard() {
        // StepCounter.count is static and starts at 0, so it keeps counting across presenters in
        // the same process; for example, status 2 needs a count of at least 3.
        if (!StepCounter.isAtLeast(status)) {
            return false;
        }
        List<String> backupCard = params.card.backupCard;
        // A null or empty backup list returns false even past the threshold.
        return backupCard != null && backupCard.size() > 0;
    }
}
