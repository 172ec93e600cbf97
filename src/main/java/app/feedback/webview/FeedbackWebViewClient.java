/*
 * Extends WebViewClient but keeps its default page-start and page-finish behavior, since both
 * overrides pass their arguments straight on to the superclass methods.
 */
package app.feedback.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FeedbackWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        new StringBuilder().append("onPageFinished, url===").append(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        new StringBuilder().append("onPageStarted, url===").append(url);
        super.onPageStarted(view, url, favicon);
    }
}
