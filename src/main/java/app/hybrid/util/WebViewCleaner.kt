/*
 * Releases a FusionWebView or a plain WebView, with static entry points for Java callers. Both
 * public methods first run one shared cleanup: it pauses audio and video through injected
 * JavaScript, clears focus, detaches the view from its parent and removes its child views. Each
 * method then makes its own release call. Each returns true when given a view and false for null.
 */
package app.hybrid.util

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

/**
 * WebView/FusionWebView 统一清理器（Kotlin 实现，供 Java 互调）。
 */
class WebViewCleaner {
    companion object {
        /**
         * 释放并清理 FusionWebView。
         */
        @JvmStatic
        fun releaseFusionWebView(view: FusionWebView?): Boolean {
            return view?.let {
                cleanUpWebView(it)
                it.thirtythreeyndqxbcub()
                true
            } ?: false
        }

        /**
         * 释放并清理原始 WebView。
         */
        @JvmStatic
        fun releaseWebView(view: WebView?): Boolean {
            return view?.let {
                cleanUpWebView(it)
                // The view is already detached from its parent by this point, so it is destroyed
                // outside any layout.
                it.destroy()
                true
            } ?: false
        }

        private fun cleanUpWebView(webView: WebView) {
            // 暂停页面中的媒体播放（audio/video）
            webView.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
            webView.clearFocus()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.removeAllViews()
        }
    }
}
