package webdelegate

import com.didi.onehybrid.container.FusionWebView

/**
 * A page's listener of its load progress (the WebView's extra "webDelegate").
 */
interface WebViewCallback {
    fun onProgressStart()

    fun onProgressComplete(view: FusionWebView?)
}
