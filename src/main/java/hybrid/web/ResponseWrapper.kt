/*
 * Wraps a WebResponse and forwards every getter and setter to it. Writes made through the wrapper
 * therefore change the wrapped response itself, and reads see its latest values.
 */
package hybrid.web

import java.io.InputStream

class ResponseWrapper(private val delegate: WebResponse) : WebResponse {
    /**
     * The status code and reason phrase are set together in one delegated call.
     */
    override fun setStatus(statusCode: Int, reasonPhrase: String) {
        delegate.setStatus(statusCode, reasonPhrase)
    }

    override fun getData(): InputStream? {
        return delegate.getData()
    }

    /**
     * The stream is passed on as is and is neither read nor buffered here, so a later getData
     * reads from that same stream.
     */
    override fun setData(data: InputStream?) {
        delegate.setData(data)
    }

    override fun getStatusCode(): Int {
        return delegate.getStatusCode()
    }

    override fun getEncoding(): String? {
        return delegate.getEncoding()
    }

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return delegate.getResponseHeaders()
    }

    override fun setResponseHeaders(headers: Map<String, String>?) {
        delegate.setResponseHeaders(headers)
    }

    override fun getReasonPhrase(): String? {
        return delegate.getReasonPhrase()
    }

    override fun getMimeType(): String? {
        return delegate.getMimeType()
    }

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override fun getTag(): Any? {
        return delegate.getTag()
    }
}
