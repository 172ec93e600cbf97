/*
 * Builds and drives the page's WebView. createWebView wires the platform callbacks, through two
 * adapter clients, into one shared client chain, and sends bridge calls to the setting supervisor;
 * loadUrl resolves, rewrites and loads the page URL. createWebView sets the lateinit indicator,
 * supervisor and clientChain, so it must run before onCreate's addContentView and before loadUrl,
 * or their reads throw. The offline setting limits interception to network URLs. The two adapters
 * turn platform requests, responses, errors and console messages into the hybrid library's
 * wrappers, and pass the container's FusionWebView to the chain instead of the callback's view.
 */
package com.didi.sdk.foundation.hybrid.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.hybrid.util.WebViewCleaner
import app.intercept.OfflineInterceptor
import app.intercept.ResourceCacheInterceptor
import app.intercept.ResourceInterceptor
import com.didi.norvitra.business.preload.PreLoadRateModule
import com.didi.onehybrid.BridgeInvoke
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.container.FusionWebActivity
import com.didi.onehybrid.container.FusionWebView
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.jsbridge.InvokeMessage
import com.didi.sdk.foundation.hybrid.WebUtils
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.tools.utils.ktx.px
import hybrid.webkit.WebResourceRequestWrapper
import hybrid.webkit.WebResourceResponseWrapper
import hybrid.webview.WebViewFactory
import indicator.ProgressIndicator
import norvitra.ErrorViewChromeClient
import renlanor.WebViewClientChain
import scheme.SchemeUrlHandler
import settings.FusionSettingSupervisor
import settings.ResourceSetting

/**
 * The app's web page: the hybrid engine's container activity with the app's web parts joined. An http(s) URL
 * opened through UrlRouter lands here (manifest). The WebView comes from WebViewFactory; its callbacks go to the
 * client chain ResourceCacheInterceptor → ErrorViewChromeClient → SchemeUrlHandler; its settings through
 * FusionSettingSupervisor (the offline interceptor, URL rewriting and headers, the bridge's listeners); its JS
 * handlers are JsCallHandler and PreLoadRateModule; WebUtils rewrites the URL by the H5 params config;
 * WebViewCleaner releases the WebView on close.
 */
class HybridContainer : FusionWebActivity() {
    /**
     * Holds the URL exactly as passed to loadUrl, before it is resolved and rewritten; it is null
     * until the first load.
     */
    var hybridModel: HybridModel? = null
        private set

    /** The client chain's first link. */
    lateinit var clientChain: WebViewClientChain
        private set

    /**
     * A single instance shared by the cache interceptor and the error view client.
     */
    val runtimeInfo = FusionRuntimeInfo()
    private lateinit var indicator: ProgressIndicator
    private lateinit var supervisor: FusionSettingSupervisor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads indicator, which only createWebView sets, and adds it as a full-width bar 3.px
        // high over the content.
        addContentView(indicator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3.px))
    }

    override fun createWebView(): FusionWebView {
        val webView = WebViewFactory().obtain(this)
        indicator = ProgressIndicator(this)
        // Only the resource setting is given; the other three slots stay null.
        supervisor = FusionSettingSupervisor(OfflineSetting(OfflineInterceptor(this)), null, null, null)
        val errorView = ErrorViewChromeClient(webView, indicator, runtimeInfo)
        // The chain runs in this order: cache interceptor, then error view, then the scheme
        // handler last, each link handing on to the one passed to its setNextItem.
        errorView.setNextItem(SchemeUrlHandler())
        clientChain = ResourceCacheInterceptor(supervisor, runtimeInfo).apply { setNextItem(errorView) }
        // Both clients wrap the same chain head, so load callbacks and chrome callbacks both enter
        // at the cache interceptor.
        webView.webViewClient = ChainClient(webView, clientChain)
        webView.webChromeClient = ChainChromeClient(webView, clientChain)
        // Bridge messages from the page go to the supervisor's dispatchers, for invokes and for
        // callbacks alike.
        webView.setBridgeInvoke(object : BridgeInvoke {
            override fun onInvoke(message: InvokeMessage) = supervisor.dispatchInvoke(message)

            override fun onCallback(message: InvokeMessage) = supervisor.dispatchCallback(message)
        })
        webView.addJavascriptInterface(JsCallHandler(this), JsCallHandler.BRIDGE_NAME)
        // Pages reach this module under the class's simple name.
        webView.addJavascriptInterface(PreLoadRateModule(), PreLoadRateModule::class.java.simpleName)
        return webView
    }

    override fun loadUrl(url: String) {
        hybridModel = HybridModel(url)
        // WebUtils resolves the URL first (the raw URL is kept when it gives null), and the
        // supervisor rewrites it last; the headers also come from the supervisor, and hasLoad gets
        // the final URL.
        val pageUrl = supervisor.rewriteUrl(WebUtils.instance.resolveUrl(url) ?: url)
        webView.loadUrl(pageUrl, supervisor.getHeaders())
        WebUtils.hasLoad(pageUrl)
    }

    override fun releaseWebView(view: FusionWebView) {
        WebViewCleaner.releaseFusionWebView(view)
    }
}

/** The page's resources: network URLs go through the offline interceptor. */
private class OfflineSetting(private val interceptor: ResourceInterceptor) : ResourceSetting {
    override fun getInterceptor(): ResourceInterceptor = interceptor

    /**
     * Only http and https URLs are intercepted; file: or data: URLs load untouched.
     */
    override fun shouldIntercept(webView: FusionWebView?, url: String?): Boolean = URLUtil.isNetworkUrl(url)

    override fun isFusionEnabled(): Boolean = true

    override val acceptTypes: Set<String> = emptySet()

    override val defaultMimeTypes: Set<String> = emptySet()
}

/** The WebView's client: hands the page's load callbacks to the client chain. */
private class ChainClient(private val webView: FusionWebView, private val chain: WebViewClientChain) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        chain.shouldOverrideUrlLoading(webView, request.url.toString())

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // A null from the chain lets the WebView fetch the request itself.
        val response = chain.shouldInterceptRequest(webView, WebResourceRequestWrapper(request)) ?: return null
        // Unwraps a platform response when the wrapper holds one; otherwise builds one from the
        // wrapper's MIME type, encoding and data stream.
        return response.getDelegate() as? WebResourceResponse
            ?: WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getData())
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = chain.onPageStarted(webView, url, favicon)

    override fun onPageFinished(view: WebView, url: String?) = chain.onPageFinished(webView, url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: android.webkit.WebResourceError) =
        chain.onReceivedRequestError(webView, WebResourceRequestWrapper(request), object : hybrid.web.WebResourceError {
            override fun getTag(): Any = error
        })

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
        chain.onReceivedHttpError(webView, WebResourceRequestWrapper(request), WebResourceResponseWrapper(errorResponse))
}

/** The WebView's chrome client: hands progress, titles and console messages to the client chain. */
private class ChainChromeClient(private val webView: FusionWebView, private val chain: WebViewClientChain) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) = chain.onProgressChanged(webView, newProgress)

    override fun onReceivedTitle(view: WebView, title: String?) = chain.onReceivedTitle(webView, title)

    /**
     * The level is sent as its enum name, for example ERROR; the chain's return value tells the
     * WebView whether the message was handled.
     */
    override fun onConsoleMessage(message: ConsoleMessage): Boolean = chain.onConsoleMessage(object : IConsoleMessage {
        override fun message(): String = message.message()

        override fun sourceId(): String = message.sourceId()

        override fun lineNumber(): Int = message.lineNumber()

        override fun messageLevel(): String = message.messageLevel().name
    })
}
