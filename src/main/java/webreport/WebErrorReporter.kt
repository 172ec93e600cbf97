package webreport

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.container.FusionWebView
import com.didichuxing.omega.sdk.Omega
import hybrid.web.WebRequest
import hybrid.web.WebResourceResponse2

/**
 * Reports a web page's errors to analytics: JS console errors and HTTP error answers.
 */
object WebErrorReporter {
    const val EVENT_CONSOLE_ERROR = "tech_web_console_error"
    const val EVENT_HTTP_ERROR = "tech_web_http_error"

    /** Only messages of the ERROR level are reported. */
    @JvmStatic
    fun reportConsoleMessage(view: FusionWebView, message: IConsoleMessage) {
        if (message.messageLevel() != "ERROR") return
        Omega.trackEvent(EVENT_CONSOLE_ERROR, mapOf("page" to view.url, "message" to message.message(),
            "source" to message.sourceId(), "line" to message.lineNumber()))
    }

    @JvmStatic
    fun reportHttpError(view: FusionWebView, request: WebRequest, errorResponse: WebResourceResponse2) {
        Omega.trackEvent(EVENT_HTTP_ERROR, mapOf("page" to view.url, "url" to request.getUrlString(),
            "status" to errorResponse.getStatusCode()))
    }
}
