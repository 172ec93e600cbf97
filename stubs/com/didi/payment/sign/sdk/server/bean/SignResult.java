// Stand-in for the sign SDK's server answer (com.didi.payment.sign.sdk.server.bean.SignResult): the URL of
// the agreement's sign page.
package com.didi.payment.sign.sdk.server.bean;

public class SignResult {
    public String signUrl;
}
