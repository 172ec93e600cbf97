package settings

import app.intercept.ResourceInterceptor
import com.didi.onehybrid.container.FusionWebView

/**
 * How a web page's resources are served: the offline interceptor, which URLs go through it, and the MIME
 * types that may be cached. The engine has its own; a page may add one (FusionSettingSupervisor merges them).
 */
interface ResourceSetting {
    fun getInterceptor(): ResourceInterceptor?

    fun shouldIntercept(webView: FusionWebView?, url: String?): Boolean

    fun isFusionEnabled(): Boolean

    val acceptTypes: Set<String>

    val defaultMimeTypes: Set<String>
}
