// Stand-in for the sign SDK's request (com.didi.payment.sign.sdk.open.param.SignParam): the pay channel to
// sign an agreement for, how to bind it and the params to hand back.
package com.didi.payment.sign.sdk.open.param;

import java.util.Map;

public class SignParam {
    public int channelId;
    public int bindType;
    public Map<String, String> callBackParams;
}
