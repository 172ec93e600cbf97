/*
 * Extends WebViewClientChain to drive a progress indicator, report console messages and HTTP
 * errors through WebErrorReporter, and start a one-time page check. onProgressChanged shows and
 * updates the indicator while loading, then hides and resets it at completion. It also notifies a
 * WebViewCallback stored in the view's "webDelegate" extra data. The isChecked flag lets only the
 * first completion schedule the "whiteChecker" extra's check, one second later on
 * ThreadPool.executor. onPageFinished injects script that calls whiteCheck.onDomContentLoaded once
 * the document is ready. Each override hands the call to the superclass, except request errors
 * that are not for the main frame.
 */
package norvitra

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import hybrid.web.WebResourceError
import hybrid.web.WebResourceResponse2 as WebResourceErrorResponse
import hybrid.web.WebRequest as WebResourceRequest
import indicator.ProgressIndicator
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.logging.Logger2
import threading.ThreadPool
import renlanor.WebViewClientChain
import webdelegate.WebViewCallback
import webreport.WebErrorReporter
import com.didi.onehybrid.container.FusionWebView as FusionWebView2

open class ErrorViewChromeClient(private val webView: FusionWebView2?, private val webIndicator: ProgressIndicator, private val fusionRuntimeInfo: FusionRuntimeInfo) : WebViewClientChain() {


    private val tag: String = "ErrorViewItem"

    /**
     * Set once by compareAndSet and never reset, so the delayed check is scheduled at most once
     * per instance, even if progress reaches 100 repeatedly or from several threads.
     */
    private val isChecked = AtomicBoolean(false)

    override fun onConsoleMessage(message: IConsoleMessage?): Boolean {
        // Reporting failures are caught and printed so the message still reaches the superclass.
        try {
            message?.let { consoleMessage ->
                webView?.let { WebErrorReporter.reportConsoleMessage(it, consoleMessage) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onConsoleMessage(message)
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(view: FusionWebView2?, newProgress: Int) {
        // Looked up on every progress event; if the extra is missing or of another type, the safe
        // cast gives null and the delegate callbacks are skipped.
        val webDelegate = view?.let {
            it.getExtraData("webDelegate") as? WebViewCallback
        }
        // Values below 100 count as loading and anything else as finished: 99 keeps the indicator
        // visible, while 100 hides it.
        if (newProgress < 100) {
            webIndicator.setVisibility(View.VISIBLE)
            webIndicator.setProgress(newProgress)
            webDelegate?.onProgressStart()
            Logger2.log(tag, "onProgressChanged $newProgress")
        } else {
            webIndicator.setVisibility(View.GONE)
            webIndicator.reset()
            webDelegate?.onProgressComplete(view)
            if (isChecked.compareAndSet(false, true)) {
                view?.let {
                    // The URL is read now, at completion, while the checker below is fetched only
                    // when the delayed task runs.
                    val url = it.getOriginalUrl()
                    // Run the white-page check once, shortly after loading completes
                    ThreadPool.executor.postDelayed(object : Runnable {
                        override fun run() {
                            val checker = it.getExtraData("whiteChecker") as? WhiteCheckUtil
                            Logger2.log("WhiteCheckUtil", checker.toString())
                            checker?.checkPage(it, WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED,
                                url, fusionRuntimeInfo)
                        }
                    }, 1000L, TimeUnit.MILLISECONDS)
                }
            }
        }
        super.onProgressChanged(view, newProgress)
    }


    override fun onReceivedRequestError(view: FusionWebView2?, request: WebResourceRequest, error: WebResourceError) {
        Logger2.log(javaClass.name + "  onReceivedError " + request.getUrl())
        // The indicator is hidden for failed requests of any frame, but only main-frame errors are
        // passed on to the superclass.
        webIndicator.setVisibility(View.GONE)
        if (request.isForMainFrame()) {
            super.onReceivedRequestError(view, request, error)
        }
    }


    override fun onPageFinished(view: FusionWebView2?, url: String?) {
        Logger2.log("WhiteCheckUtil", "javascript add DomContentLoaded event listener")
        view?.let {
            val invoker = it.getBridgeInvoker()
            // The script calls onExportPageLoaded at once if readyState is 'complete'; otherwise
            // it registers the call for DOMContentLoaded.
            invoker?.evaluate("javascript:function onExportPageLoaded() { " +
                    "whiteCheck.onDomContentLoaded(); " +
                    "}" +
                    "if (document.readyState === 'complete') { " +
                    "onExportPageLoaded(); " +
                    "} else { " +
                    "document.addEventListener('DOMContentLoaded', function () { " +
                    "onExportPageLoaded(); " +
                    "}, false); }"
            )
        }
        super.onPageFinished(view, url)
    }


    override fun onReceivedHttpError(view: FusionWebView2?, request: WebResourceRequest, errorResponse: WebResourceErrorResponse) {
        // As with console messages, a failing report is only printed and does not block the
        // superclass call.
        try {
            view?.let {
                WebErrorReporter.reportHttpError(it, request, errorResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }




}
