/*
 * Supplies FusionWebView instances, preferring one from WebViewPoolHolder's pool and pointing its
 * MutableContextWrapper at the caller's context. On a pool miss it builds a new FusionBaseWebView
 * around a fresh wrapper.
 */
package hybrid.webview

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import factory.IWebViewFactory
import app.logging.Logger2
import pool.WebViewPoolHolder
import com.didi.onehybrid.container.FusionWebView

open class WebViewFactory : IWebViewFactory {
    private val TAG = "FusionWebViewFactory"
    override fun obtain(context: Context): FusionWebView {
        var fusionBaseWebView = WebViewPoolHolder.pool.acquire()
        var webViewContext = fusionBaseWebView?.view?.context
        if (webViewContext != null && webViewContext is MutableContextWrapper) {
            webViewContext.setBaseContext(context)
        }
        Logger2.log(TAG, "web pool is hit ${fusionBaseWebView != null}")
        // The MutableContextWrapper is what allows obtain to swap the base context when a view
        // comes from the pool.
        return fusionBaseWebView ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
