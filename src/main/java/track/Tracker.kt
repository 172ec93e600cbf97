package track

import com.didichuxing.omega.sdk.Omega

/**
 * Tracks how long a resource interceptor took for a URL.
 */
object Tracker {
    const val EVENT_RESOURCE_INTERCEPT = "tech_web_resource_intercept"

    @JvmStatic
    fun track(url: String, interceptor: String, costMillis: Long) {
        Omega.trackEvent(EVENT_RESOURCE_INTERCEPT, mapOf("url" to url, "interceptor" to interceptor, "cost" to costMillis))
    }
}
