package com.didi.norvitra.business.preload

import android.content.MutableContextWrapper
import app.assistant.ContextHolder
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.sdk.foundation.hybrid.WebUtils
import com.didi.sdk.tools.utils.Schedulers
import pool.WebViewPoolHolder

/**
 * Preloads a web page: loads it in a new WebView put in the WebView pool, which the next page takes
 * (WebViewFactory). With the pool full the view is let go.
 */
object PreloadTask2 {
    @JvmStatic
    fun load(url: String) {
        Schedulers.runOnMainThread {
            val webView = FusionBaseWebView(MutableContextWrapper(ContextHolder.getAppContext()))
            webView.loadUrl(url)
            WebUtils.preLoad(url)
            if (!WebViewPoolHolder.pool.release(webView)) {
                webView.destroy()
            }
        }
    }
}
