package report

import com.didichuxing.omega.sdk.Omega

/**
 * Reports a web page's load (type 0) or preload (type 1), with its host, path and params, to analytics.
 */
object HybridReporter {
    const val EVENT_H5_PARAMS = "tech_h5_common_params"

    @JvmStatic
    fun report(type: Int, host: String?, path: String?, params: Map<String, String?>) {
        Omega.trackEvent(EVENT_H5_PARAMS, params + mapOf("type" to type.toString(), "host" to host, "path" to path))
    }
}
