/*
 * Runs a sign flow that shows the sign page in a native web view rather than an in-app form.
 * sign() stores the callback and asks SignModel for a sign URL. On success, openSignUrl marks the
 * flow pending and opens the page. On failure, the error code and message go to onSignFailed. When
 * the host page resumes, onPageResume sees the pending flag and queries the result once.
 */
package app.sign.redirect;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.sign.BaseSignPresenter;
import com.didi.payment.sign.sdk.sign.SignHandler;
import com.didi.payment.sign.sdk.sign.SignModel;
import com.fin.pay.pay.FinPayPageSDK;

import storage.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import callback.SignCallback;

/**
 * Sign presenter that opens the sign URL in a native web page.
 */
public class SignRedirectPresenter extends BaseSignPresenter implements SignHandler {

    public boolean signPending = false;

    public SignRedirectPresenter(Context context) {
        super(context);
        signType = 183;
    }

    @Override
    public boolean isSignSupported() {
        return true;
    }

    @Override
    public void sign(@NonNull SignParam signParam, SignCallback callback) {
        // Kept on the presenter so the result can be reported later, after the asynchronous
        // request and the web page return.
        signCallback = callback;

        signModel.requestSign(
                signParam.channelId,
                signParam.bindType,
                null,
                signParam.callBackParams,
                null,
                new SignModel.SignRequestCallback() {
                    @Override
                    public void onSuccess(SignResult signResult) {
                        openSignUrl(signResult);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        onSignFailed(i, s);
                    }
                }
        );
    }

    @Override
    public void onPageResume() {
        // Query the sign result once the user returns from the sign page
        if (signPending) {
            // Cleared before querying, so a later resume does not query the result a second time.
            signPending = false;
            querySignResult();
        }
    }

    @Override
    public void onProgress(int state) {
        // No progress tracking for redirect
    }

    private void openSignUrl(@NonNull SignResult signResult) {
        // Set before the URL check, so the flag is on even when the URL is empty.
        signPending = true;

        String url = signResult.signUrl;
        if (!TextUtils.isEmpty(url)) {
            StringBuilder stringBuilder = new StringBuilder(url);
            // Tracking and channel parameters appended to the sign URL
            Map<String, String> appendParams = new HashMap<>();
            appendParams.put("utmSource", "pigApp");
            appendParams.put("utmMedium", "pigPay");
            appendParams.put("utmCampaign", "agreementPay");
            appendParams.put("utmContent", "paySetting");
            appendParams.put("channelId", "YOUR_CHANNEL_ID");

            for (Map.Entry<String, String> entry : appendParams.entrySet()) {
                // Each pair is joined with "&", so the URL needs a query string already: "u?a=1"
                // becomes "u?a=1&utmSource=pigApp&…". Pair order follows HashMap iteration, not
                // insertion.
                stringBuilder.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }

            // The session token is read from preferences under the key "token" and passed with the
            // URL.
            FinPayPageSDK.openNativeWeb(context,
                    stringBuilder.toString(),
                    PreferenceUtil.getString(context, "token"),
                    null);

            onSignPageOpened();
        }
    }
}
