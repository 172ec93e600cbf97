// Stand-in for the hybrid web engine's container page: an activity that shows one FusionWebView and loads the
// URL it was opened with. A host subclasses it to give the WebView (createWebView), the way a URL is loaded
// (loadUrl) and the way the view is released on close (releaseWebView).
package com.didi.onehybrid.container;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

public class FusionWebActivity extends Activity implements HybridableContainer {
    private FusionWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = createWebView();
        setContentView(webView);
        String url = getIntent().getDataString();
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }

    protected FusionWebView createWebView() {
        return new FusionWebView(this);
    }

    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    protected void releaseWebView(FusionWebView view) {
        view.destroy();
    }

    @Override
    protected void onDestroy() {
        releaseWebView(webView);
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public FusionWebView getWebView() {
        return webView;
    }
}
