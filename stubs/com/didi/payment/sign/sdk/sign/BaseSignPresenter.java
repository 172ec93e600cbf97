// Stand-in for the sign SDK's presenter base (com.didi.payment.sign.sdk.sign.BaseSignPresenter). Signing is
// not rebuilt: querying a sign result always answers "not signed" to the callback.
package com.didi.payment.sign.sdk.sign;

import android.content.Context;
import android.util.Log;

import callback.SignCallback;

public abstract class BaseSignPresenter {
    protected final Context context;
    protected final SignModel signModel;
    protected int signType;
    protected SignCallback signCallback;

    public BaseSignPresenter(Context context) {
        this.context = context;
        this.signModel = new SignModel();
    }

    protected void onSignFailed(int code, String message) {
        if (signCallback != null) {
            signCallback.onFailure(code, message);
        }
    }

    protected void onSignPageOpened() {
        Log.i("BaseSignPresenter", "sign page opened, type " + signType);
    }

    protected void querySignResult() {
        onSignFailed(SignModel.CODE_NOT_SIGNED, "not signed");
    }
}
