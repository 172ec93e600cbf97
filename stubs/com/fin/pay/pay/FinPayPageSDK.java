// Stand-in for the finance pay SDK's page entry (com.fin.pay.pay.FinPayPageSDK): its native web page is the
// app's web container, opened through the app's URL opener (the user token and extras are not passed on).
package com.fin.pay.pay;

import android.content.Context;

import com.didi.sdk.business.api.UrlRouter;

import java.util.Map;

public final class FinPayPageSDK {
    private FinPayPageSDK() {
    }

    public static void openNativeWeb(Context context, String url, String token, Map<String, String> extras) {
        UrlRouter.getInstance().openUrl(context, url);
    }
}
