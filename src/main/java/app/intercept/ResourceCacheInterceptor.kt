/*
 * Serves web view GET requests from a cache lookup or, failing that, from the supervisor's offline
 * interceptors, and records a hit or a miss for each URL in the runtime info. Requests that are
 * not intercepted fall through to the next handler in the web view client chain.
 */
package app.intercept

import android.content.Context
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import hybrid.web.WebRequest as WebResourceRequest
import hybrid.web.WebResourceResponse2 as WebResourceResponse
import com.didi.sdk.business.api.Logger
import settings.FusionSettingSupervisor
import renlanor.WebViewClientChain
import com.didi.onehybrid.container.FusionWebView

class ResourceCacheInterceptor(val context: FusionSettingSupervisor, private val fusionRuntimeInfo: FusionRuntimeInfo) : WebViewClientChain() {

    companion object {
        var EXCEPTION_COUNT = 0
    }

    private val tag = "ResourceCacheItem"

    fun loadFromCache(url: String?, headers: Map<String, String>?, context: Context?): WebResourceResponse? {
        return null
    }

    override fun shouldInterceptRequest(view: FusionWebView?, request: WebResourceRequest?): WebResourceResponse? {
        Logger.logd(tag, "shouldInterceptRequest enter ... ,url is " + request?.url?.toString())
        try {
            val url: String? = request?.url?.toString()
            // Only GET requests, in any letter case, are intercepted, and only when the supervisor
            // accepts this view and URL.
            if ("GET" == request?.method?.uppercase() && context.shouldInterceptView(view, url)) {
                // The request is known to be non-null here, because the method comparison above
                // could only match a non-null request.
                val headers: Map<String, String>? = request!!.headers
                url?.let {
                    var result = loadFromCache(it, headers, view?.activity)
                    if (result == null) {
                        // Fall back to the offline interceptors; the last non-null response wins
                        if (!context.getOfflineInterceptors().isNullOrEmpty()) {
                            for (interceptor in context.getOfflineInterceptors()) {
                                interceptor.interceptRequest(view, request)?.also {
                                    result = it
                                }
                            }
                        }
                    }
                    // A hit is counted only when the cache or an offline interceptor produced a
                    // response.
                    if (result != null) fusionRuntimeInfo.recordHit(it)
                    result?.also {
                        return it
                    }
                }
            }
            // This point is reached for non-GET requests, rejected views or when no response was
            // found, and each of these counts as a miss.
            url?.also {
                fusionRuntimeInfo.recordMiss(it)
            }
        } catch (e: Throwable) {
            // Any throwable, including one from an interceptor, is printed and swallowed, so the
            // request goes to the default handling.
            e.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }

}
