// Stand-in for the router SDK's page request (com.didi.drouter.router, obfuscated): the request for one page
// URI (n builds it). No page registers with the router here: open hands the URI to the app's URL opener.
package com.didi.drouter.router;

import android.content.Context;

import com.didi.sdk.business.api.UrlRouter;

public class thirtythreeyndqxbcub {
    private final String uri;

    private thirtythreeyndqxbcub(String uri) {
        this.uri = uri;
    }

    public static thirtythreeyndqxbcub n(String uri) {
        return new thirtythreeyndqxbcub(uri);
    }

    public void open(Context context) {
        UrlRouter.getInstance().openUrl(context, uri);
    }
}
