package hybrid.web

import java.io.InputStream

/**
 * The response that a web page's client chain gives for a resource (the WebView's resource response,
 * wrapped: getDelegate is the platform response, when there is one).
 */
interface WebResourceResponse2 {
    fun setStatusAndReason(statusCode: Int, reasonPhrase: String)

    fun getData(): InputStream?

    fun getStatusCode(): Int

    fun setEncoding(encoding: String?)

    fun setResponseHeaders(headers: Map<String, String>?)

    fun getReasonPhrase(): String?

    fun setData(data: InputStream?)

    fun getMimeType(): String?

    fun getDelegate(): Any?

    fun getResponseHeaders(): Map<String, String>?

    fun setMimeType(mimeType: String?)

    fun getEncoding(): String?
}
