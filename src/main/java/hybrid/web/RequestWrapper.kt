/*
 * Wraps a WebRequest and forwards every call to it unchanged, adding no behaviour of its own. The
 * delegate is private and fixed at construction, so each wrapper always reflects the current state
 * of exactly one request.
 */
package hybrid.web

import android.net.Uri
import ua.ResponseContext

class RequestWrapper(private val delegate: WebRequest) : WebRequest {
    override fun getMethod(): String? {
        return delegate.getMethod()
    }

    override fun getUrl(): Uri? {
        return delegate.getUrl()
    }

    override fun getUrlString(): String? {
        return delegate.getUrlString()
    }

    override fun isForMainFrame(): Boolean {
        return delegate.isForMainFrame()
    }

    override fun isRedirect(): Boolean {
        return delegate.isRedirect()
    }

    override fun hasGesture(): Boolean {
        return delegate.hasGesture()
    }

    override fun getRequestHeaders(): Map<String, String>? {
        return delegate.getRequestHeaders()
    }

    override fun getHeaders(): Map<String, String>? {
        return delegate.getHeaders()
    }

    override fun getResponseContext(): ResponseContext? {
        return delegate.getResponseContext()
    }

    /**
     * The tag is the delegate's own, so the wrapper and the wrapped request report the same
     * object.
     */
    override fun getTag(): Any? {
        return delegate.getTag()
    }
}
