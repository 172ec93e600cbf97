/*
 * Passes WebView navigation, page-state, error, JavaScript-dialog and file-chooser callbacks along
 * a singly linked chain of handlers. Each open method hands the same arguments to `next`. A
 * subclass overrides only the callbacks it cares about and calls super to keep the chain going.
 * The link with no `next` ends the chain: Boolean callbacks then return false (`onJsPrompt`
 * returns true), interception callbacks return null, and Unit callbacks do nothing. Links must be
 * joined through `next` before callbacks arrive, and that order decides which handler sees a call
 * first.
 */
package renlanor

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.container.FusionWebView as FusionWebView2
import hybrid.web.FileChooserParams
import hybrid.web.JsPromptResult
import hybrid.web.JsResult
import hybrid.web.RenderProcessGoneDetail
import hybrid.web.ValueReceiver as ValueCallback
import hybrid.web.WebResourceError
import hybrid.web.WebRequest as WebResourceRequest
import hybrid.web.WebResourceResponse2 as WebResourceResponse

/**
 * 函数链中的一环：未重写的回调默认交给 [next] 处理，没有下一环时返回默认值。
 */
abstract class WebViewClientChain {

    private val TAG: String = "FunctionItem"

    // 重定向 函数链
    open fun shouldOverrideUrlLoading(webview: FusionWebView2?, url: String?): Boolean =
        next?.shouldOverrideUrlLoading(webview, url) ?: false

    /**
     * Null at the end of the chain means no link produced a response for this URL.
     */
    open fun shouldInterceptUrl(webview: FusionWebView2?, url: String?): WebResourceResponse? =
        next?.shouldInterceptUrl(webview, url)

    open fun shouldInterceptRequest(
        webview: FusionWebView2?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? =
        next?.shouldInterceptRequest(webview, webResourceRequest)

    /**
     * Unlike `shouldInterceptRequest`, the request here is non-null, so callers must not pass
     * null.
     */
    open fun shouldOverrideRequest(
        webview: FusionWebView2?,
        webResourceRequest: WebResourceRequest
    ): Boolean =
        next?.shouldOverrideRequest(webview, webResourceRequest) ?: false

    // 状态 函数链
    open fun onPageStarted(webview: FusionWebView2?, url: String?, favicon: Bitmap?) {
        // An override of a Unit callback that skips super keeps every later link from seeing the
        // event.
        next?.onPageStarted(webview, url, favicon)
    }

    open fun onPageFinished(webview: FusionWebView2?, url: String?) {
        next?.onPageFinished(webview, url)
    }

    open fun onPageCommitVisible(webview: FusionWebView2?, url: String?) {
        next?.onPageCommitVisible(webview, url)
    }

    open fun onReceivedTitle(webview: FusionWebView2?, title: String?) {
        next?.onReceivedTitle(webview, title)
    }

    /**
     * When no link handles the event, the chain reports false.
     */
    open fun onRenderProcessGone(webview: FusionWebView2?, detail: RenderProcessGoneDetail): Boolean =
        next?.onRenderProcessGone(webview, detail) ?: false

    // 控制 函数链
    open fun onReceivedHttpError(
        webview: FusionWebView2?,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        next?.onReceivedHttpError(webview, request, errorResponse)
    }

    open fun onReceivedError(
        webview: FusionWebView2?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        next?.onReceivedError(webview, errorCode, description, failingUrl)
    }

    open fun onReceivedRequestError(
        webview: FusionWebView2?,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        next?.onReceivedRequestError(webview, request, error)
    }

    open fun onJsAlert(webview: FusionWebView2?, url: String?, message: String?, result: JsResult): Boolean
    =
        next?.onJsAlert(webview, url, message, result) ?: false


    /**
     * This is the only Boolean callback whose end-of-chain default is true rather than false.
     */
    open fun onJsPrompt(
        webview: FusionWebView2?,
        url: String?,
        message: String?,
        defaultValue: String?,
        jsPromptResult: JsPromptResult
    ): Boolean =
        next?.onJsPrompt(webview, url, message, defaultValue, jsPromptResult) ?: true


    open fun onJsConfirm(
        webview: FusionWebView2?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean =
        next?.onJsConfirm(webview, url, message, result) ?: false

    open fun onProgressChanged(webview: FusionWebView2?, newProgress: Int) {
        next?.onProgressChanged(webview, newProgress)
    }

    open fun onShowFileChooser(
        webView: FusionWebView2?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean =
        next?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false

    open fun onConsoleMessage(msg: IConsoleMessage?): Boolean =
        next?.onConsoleMessage(msg) ?: false

    /**
     * Null marks the last link. Assigning a new value drops whatever chain followed the old
     * `next`.
     */
    var next: WebViewClientChain? = null

    /**
     * Takes only a non-null link, so cutting the chain here needs a direct assignment of null to
     * `next`.
     */
    fun setNextItem(next: WebViewClientChain) {
        this.next = next
    }

    /**
     * <input type=file> 支持
     */
    open fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        // Forwards a callback for a single `Uri`, whereas `onShowFileChooser` forwards one for an
        // array of them.
        next?.openFileChooser(valueCallback, acceptType, capture)
    }

}
