package settings

import android.content.Context
import org.json.JSONObject

/**
 * A web page's business settings: which URLs to intercept, URL rewriting, request headers, user agent and
 * where performance figures go.
 */
interface FusionBusinessSetting {
    fun shouldIntercept(context: Context, url: String): Boolean

    fun rewriteUrl(url: String): String

    fun getHeaders(): MutableMap<String, String>

    fun getUserAgent(): String

    fun reportPerformance(url: String, performance: JSONObject)
}
