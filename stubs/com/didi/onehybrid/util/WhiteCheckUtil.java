// Stand-in for the hybrid web engine's white-page check (com.didi.onehybrid.util.WhiteCheckUtil): the page's JS
// calls whiteCheck.onDomContentLoaded() once its document is loaded; each check logs whether that call came.
package com.didi.onehybrid.util;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.didi.onehybrid.container.FusionWebView;
import com.didi.onehybrid.devmode.FusionRuntimeInfo;

public class WhiteCheckUtil {
    public enum CheckScene {ON_PROGRESS_CHANGED}

    private volatile boolean domLoaded;

    @JavascriptInterface
    public void onDomContentLoaded() {
        domLoaded = true;
    }

    public void checkPage(FusionWebView view, CheckScene scene, String url, FusionRuntimeInfo info) {
        Log.i("WhiteCheckUtil", scene + " " + url + " loaded: " + domLoaded);
        if (!domLoaded && info != null) {
            info.recordWhitePage(url);
        }
    }
}
