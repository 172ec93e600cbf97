/*
 * intercept decides each request: a GET whose URL maps to an existing file inside the bundle
 * directory is answered from disk, and anything else passes on through chain.proceed.
 * interceptRequest turns a WebView request into a chain with only this interceptor and wraps any
 * result as a platform WebResourceResponse.
 */
package app.intercept

import android.content.Context
import android.webkit.WebResourceResponse
import app.fusion.FUSION_HEADER_ACCESS_ORIGIN
import app.fusion.FUSION_HEADER_KEY
import app.fusion.FUSION_HEADER_SOURCE_OFFLINE
import app.fusion.HYBRID_DIR
import com.didi.norvitra.business.function.cache.resourceintercept.RealResourceChain
import com.didi.onehybrid.container.FusionWebView
import hybrid.web.WebRequest
import hybrid.web.WebResourceResponse2
import hybrid.webkit.WebResourceResponseWrapper
import resource.Request2
import resource.Response2
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * Serves web resources from the offline bundles: a GET of http(s)://host/path is answered with the file
 * <files>/fusioncache/host/path when it is there. The WebView's form (interceptRequest) runs through
 * RealResourceChain.
 */
class OfflineInterceptor(context: Context) : ResourceInterceptor {
    private val dir = File(context.filesDir, HYBRID_DIR)

    override fun interceptRequest(view: FusionWebView?, request: WebRequest?): WebResourceResponse2? {
        // A request with no URL is not intercepted and gets null.
        val request2 = Request2(request?.getUrl() ?: return null, request.getMethod(), request.getHeaders())
        val response = RealResourceChain(listOf(this), 0, request2).proceed(request2) ?: return null
        // A served file always gets status 200 with reason OK.
        return WebResourceResponseWrapper(
            WebResourceResponse(response.mimeType, response.encoding, 200, "OK", response.headers, response.data)
        )
    }

    override fun intercept(chain: ResourceInterceptor.Chain): Response2? {
        val request = chain.request()
        // The canonical-path check drops any URL whose host or path, for example one with ..,
        // resolves outside dir, so such a URL falls through like a missing file.
        val file = request.url?.let { File(File(dir, it.host.orEmpty()), it.path.orEmpty()) }
            ?.takeIf { it.canonicalPath.startsWith(dir.canonicalPath + File.separator) }
        if (!"GET".equals(request.method, ignoreCase = true) || file == null || !file.isFile) {
            return chain.proceed(request)
        }
        // The MIME type comes from the file name's extension and defaults to
        // application/octet-stream; the encoding is always declared UTF-8.
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        return Response2(mimeType, "UTF-8", FileInputStream(file),
            mapOf(FUSION_HEADER_KEY to FUSION_HEADER_SOURCE_OFFLINE, FUSION_HEADER_ACCESS_ORIGIN to "*"))
    }
}
