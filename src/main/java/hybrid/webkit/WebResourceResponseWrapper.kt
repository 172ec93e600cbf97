/*
 * Adapts the platform WebResourceResponse to WebResourceResponse2 by forwarding every getter and
 * setter to a wrapped response that may be null. With no response, setters are skipped, getters
 * return null and the status code reads -1. Setters change the wrapped response in place, so
 * anything else holding it sees the new values. getDelegate hands back that wrapped object.
 */
package hybrid.webkit

import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import hybrid.web.WebResourceResponse2
import java.io.InputStream

class WebResourceResponseWrapper(private val response: WebResourceResponse?) : WebResourceResponse2 {
    /**
     * The platform call sets the code and the phrase together in one step.
     */
    @RequiresApi(21)
    override fun setStatusAndReason(statusCode: Int, reasonPhrase: String) {
        return response?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase) ?: Unit
    }

    override fun getData(): InputStream? = response?.data

    @RequiresApi(21)
    override fun getStatusCode(): Int = response?.statusCode ?: -1

    override fun setEncoding(encoding: String?) {
        return response?.setEncoding(encoding) ?: Unit
    }

    @RequiresApi(21)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        return response?.setResponseHeaders(headers) ?: Unit
    }

    @RequiresApi(21)
    override fun getReasonPhrase(): String? = response?.reasonPhrase

    override fun setData(data: InputStream?) {
        return response?.setData(data) ?: Unit
    }

    override fun getMimeType(): String? {
        return response?.mimeType
    }

    override fun getDelegate(): Any? {
        return response
    }

    @RequiresApi(21)
    override fun getResponseHeaders(): Map<String, String>? {
        return response?.responseHeaders
    }

    override fun setMimeType(mimeType: String?) {
        return response?.setMimeType(mimeType) ?: Unit
    }

    override fun getEncoding(): String? {
        return response?.encoding
    }

}
