/*
 * Turns bank card detection results into a single state field that the other callbacks read.
 * checkResult stops checking once a result carries result_flag 0 or 1, and passes that result to
 * updateState. updateState decides the state from the card's completeness, its box position and
 * its ratio. isReady, getHint and getStateCode then report that state. cropResult cuts the image
 * to the first detected box.
 */
package ocr.bankcard2;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.didichuxing.alphaonesdk.databean.DetectResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.BankcardResultBean;
import com.didichuxing.alphaonesdk.databean.bankcard.bankcardinner.BankcardDetectBean;
import com.didichuxing.security.ocr.BankcardHost;
import com.didichuxing.security.ocr.BaseDetectState;
import com.didichuxing.security.ocr.R;

import resource.ResourceUtils;
import image.ImageUtils;

public class BankcardDetectState extends BaseDetectState {

    public final int STATE_OK = 0;
    public final int STATE_DETECTING = 1;
    public final int STATE_NO_CARD = 2;
    public final int STATE_ADJUST = 3;
    public final int STATE_TOO_FAR = 4;
    public final int STATE_TOO_CLOSE = 5;

    public int state;

    public BankcardDetectState(BankcardHost host) {
        super(host);
    }

    @Override
    public boolean isReady(DetectResultBean result, int screenWidth, int screenHeight) {
        // The result and screen arguments are ignored here; readiness depends only on what the
        // last updateState call stored.
        return state == STATE_OK;
    }

    @Override
    public void showInitialTip() {
        host.showTip(ResourceUtils.getString(R.string.safety_onesdk_please_adjust_bankcard), Toast.LENGTH_SHORT);
    }

    @Override
    public String getHint(DetectResultBean result, int screenWidth, int screenHeight) {
        String hint = null;
        // STATE_OK and STATE_DETECTING match no case, so the hint stays null; the too-far and
        // too-close cases also play a sound on every call.
        switch (state) {
            case STATE_NO_CARD:
            case STATE_ADJUST:
                hint = ResourceUtils.getString(R.string.safety_onesdk_please_adjust_bankcard);
                break;
            case STATE_TOO_FAR:
                host.getEnv().playSound("safety_god_sound_too_far.mp3");
                hint = ResourceUtils.getString(R.string.safety_onesdk_too_far);
                break;
            case STATE_TOO_CLOSE:
                host.getEnv().playSound("safety_god_sound_too_close.mp3");
                hint = ResourceUtils.getString(R.string.safety_onesdk_too_close);
                break;
        }
        return hint;
    }

    @Override
    public Bitmap cropResult(Bitmap originalBitmap, Bitmap mirrorBitmap, DetectResultBean result) {
        // Each link is checked, so a null bean or an empty detection_result returns the uncropped
        // bitmap; only the first box is used.
        if (result != null && result.bankcardResultBean != null && result.bankcardResultBean.detection_result != null
                && result.bankcardResultBean.detection_result.length > 0 && result.bankcardResultBean.detection_result[0] != null) {
            BankcardDetectBean detectBean = result.bankcardResultBean.detection_result[0];
            return ImageUtils.cropBitmap(originalBitmap, detectBean.x1, detectBean.y1, detectBean.x2, detectBean.y2);
        }
        return originalBitmap;
    }

    @Override
    public void playStepUploadSound() {
        host.getEnv().playSound("safety_god_sound_step_upload.mp3");
    }

    @Override
    public boolean isAlgoModelDisabled() {
        // Returns true when the config's algoModelSwitch is false.
        return !host.getEnv().getConfig().algoModelSwitch;
    }

    @Override
    public void playStepRecognizeSound() {
        host.getEnv().playSound("safety_god_sound_step_recognize.mp3");
    }

    @Override
    public boolean checkResult(DetectResultBean result, int screenWidth, int screenHeight, boolean timeout) {
        // True means keep checking: a null result, a null bean, or a result_flag other than 0 or 1
        // (for example 2) keeps checking and leaves the state unchanged.
        boolean keepCheck = true;
        if (result == null) {
            return keepCheck;
        }
        BankcardResultBean resultBean = result.bankcardResultBean;
        if (resultBean == null) {
            return true;
        }
        if (1 == resultBean.result_flag) {
            keepCheck = false;
            updateState(result, screenWidth, screenHeight);
        } else {
            if (resultBean.result_flag == 0) {
                keepCheck = false;
                updateState(result, screenWidth, screenHeight);
            }
        }
        return keepCheck;
    }

    @Override
    public boolean isBetterQuality(DetectResultBean older, DetectResultBean newer) {
        if (newer == null) {
            return false;
        }
        // The newer result wins if there is no older one or its quality is strictly higher; on
        // equal quality the older one is kept.
        return older == null || older.bankcardResultBean.quality < newer.bankcardResultBean.quality;
    }

    @Override
    public int getStateCode(DetectResultBean result, int screenWidth, int screenHeight) {
        // NO_CARD and DETECTING both fall to the default code 1, so callers cannot tell them apart
        // from this value.
        switch (state) {
            case STATE_OK:
                return 0;
            case STATE_TOO_CLOSE:
                return 2;
            case STATE_TOO_FAR:
                return 3;
            case STATE_ADJUST:
                return 4;
            default:
                return 1;
        }
    }

    /**
     * 更新卡证状态
     */
    public final void updateState(DetectResultBean result, int screenWidth, int screenHeight) {
        // Resetting first means a null result, a null bean or an unhandled result_flag leaves the
        // state at DETECTING rather than at a stale value.
        state = STATE_DETECTING;

        if (result == null) {
            return;
        }

        BankcardResultBean resultBean = result.bankcardResultBean;
        if (resultBean == null) {
            return;
        }

        if (1 == resultBean.result_flag) {
            boolean inside = true;
            BankcardDetectBean detectBean = resultBean.detection_result[0];
            // Only a complete value of exactly 1.0 goes on to the position and size checks; any
            // other value gives STATE_ADJUST.
            if (1.0F == resultBean.complete) {
                // With a null detectBean the frame check is skipped and inside stays true, so the
                // ratio alone decides.
                if (detectBean != null) {
                    inside = host.getEnv().isInsideFrame(screenWidth, screenHeight, detectBean.x1, detectBean.y1, detectBean.x2, detectBean.y2);
                }
                if (inside) {
                    // Ratio bands: 0.10 gives TOO_FAR, 0.60 gives TOO_CLOSE and 0.30 gives OK; the
                    // bounds 0.16 and 0.53 themselves count as OK.
                    if (resultBean.ratio < 0.16F) {
                        state = STATE_TOO_FAR;
                    } else if (resultBean.ratio > 0.53F) {
                        state = STATE_TOO_CLOSE;
                    } else {
                        state = STATE_OK;
                    }
                } else {
                    state = STATE_ADJUST;
                }
            } else {
                state = STATE_ADJUST;
            }
        } else if (resultBean.result_flag == 0) {
            // result_flag 0 means no card was found; any other flag besides 1 leaves DETECTING.
            state = STATE_NO_CARD;
        }

    }
}
