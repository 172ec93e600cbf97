package hybrid.webkit

import android.net.Uri
import android.webkit.WebResourceRequest
import hybrid.web.WebRequest
import ua.ResponseContext

/**
 * A platform resource request as a WebRequest; getTag is the platform request, and it knows no response
 * context.
 */
class WebResourceRequestWrapper(private val request: WebResourceRequest) : WebRequest {
    override fun getMethod(): String? = request.method

    override fun getUrl(): Uri? = request.url

    override fun getUrlString(): String? = request.url?.toString()

    override fun isForMainFrame(): Boolean = request.isForMainFrame

    override fun isRedirect(): Boolean = request.isRedirect

    override fun hasGesture(): Boolean = request.hasGesture()

    override fun getRequestHeaders(): Map<String, String>? = request.requestHeaders

    override fun getHeaders(): Map<String, String>? = request.requestHeaders

    override fun getResponseContext(): ResponseContext? = null

    override fun getTag(): Any? = request
}
