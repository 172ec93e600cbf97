/*
 * Defines a chain-style contract for intercepting resource requests, with a deprecated
 * web-view-level hook kept alongside.
 */
package app.intercept

import hybrid.web.WebRequest as WebResourceRequest
import hybrid.web.WebResourceResponse2 as WebResourceResponse
import resource.Request2 as Request
import resource.Response2 as Response
import com.didi.onehybrid.container.FusionWebView
import java.io.IOException

interface ResourceInterceptor {
    /**
     * Defaults to null, so implementors need only override intercept, though
     * ResourceCacheInterceptor still calls this older hook.
     */
    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse", replaceWith = ReplaceWith("intercept(chain: Chain)"), level = DeprecationLevel.WARNING)
    fun interceptRequest(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? = null

    @Throws(IOException::class)
    fun intercept(chain: Chain): Response?

    interface Chain {
        // Gives the request for the current link in the chain.
        fun request(): Request

        @Throws(Exception::class)
        fun proceed(request: Request): Response?
    }
}
