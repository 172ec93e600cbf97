// Stand-in for the sign SDK's sign handler contract (com.didi.payment.sign.sdk.sign.SignHandler).
package com.didi.payment.sign.sdk.sign;

import com.didi.payment.sign.sdk.open.param.SignParam;

import callback.SignCallback;

public interface SignHandler {
    boolean isSignSupported();

    void sign(SignParam signParam, SignCallback callback);

    void onPageResume();

    void onProgress(int state);
}
