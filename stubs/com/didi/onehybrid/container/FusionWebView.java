// Stand-in for the hybrid web engine's WebView (com.didi.onehybrid.container.FusionWebView): an
// android.webkit.WebView with JavaScript on, the engine's JS bridge (a BridgeInvoker under the engine's bridge
// name), its white-page checker (extra "whiteChecker", JS name "whiteCheck"), and the activity it shows in.
package com.didi.onehybrid.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

import com.didi.onehybrid.BridgeInvoke;
import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.jsbridge.BridgeInvoker;
import com.didi.onehybrid.util.WhiteCheckUtil;

import java.util.HashMap;
import java.util.Map;

public class FusionWebView extends WebView {
    private final Map<String, Object> extras = new HashMap<>();
    private final BridgeInvoker bridgeInvoker = new BridgeInvoker(this);

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public FusionWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridgeInvoker, FusionEngine.getInstance().getOfflineBundleSetting().getBridgeName());
        WhiteCheckUtil checker = new WhiteCheckUtil();
        extras.put("whiteChecker", checker);
        addJavascriptInterface(checker, "whiteCheck");
    }

    /** The activity this view shows in (through any context wrappers), or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public View getView() {
        return this;
    }

    public Object getExtraData(String key) {
        return extras.get(key);
    }

    public BridgeInvoker getBridgeInvoker() {
        return bridgeInvoker;
    }

    /** Sets who is told of each bridge invocation and callback. */
    public void setBridgeInvoke(BridgeInvoke listener) {
        bridgeInvoker.setListener(listener);
    }

    /** Destroys the view. */
    public void thirtythreeyndqxbcub() {
        destroy();
    }
}
