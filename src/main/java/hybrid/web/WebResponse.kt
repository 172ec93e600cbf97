package hybrid.web

import java.io.InputStream

/**
 * A response to a web page's request: status, data, encoding, headers and MIME type.
 */
interface WebResponse : Tagged {
    fun setStatus(statusCode: Int, reasonPhrase: String)

    fun getData(): InputStream?

    fun setData(data: InputStream?)

    fun getStatusCode(): Int

    fun getEncoding(): String?

    fun setEncoding(encoding: String?)

    fun getResponseHeaders(): Map<String, String>?

    fun setResponseHeaders(headers: Map<String, String>?)

    fun getReasonPhrase(): String?

    fun getMimeType(): String?

    fun setMimeType(mimeType: String?)
}
