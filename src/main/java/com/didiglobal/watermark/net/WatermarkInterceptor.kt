/*
 * Rewrites each request that passes through this OkHttp interceptor when the tracking config
 * supplies a watermark URL. Otherwise the request proceeds unchanged.
 */
package com.didiglobal.watermark.net

import com.didi.sdk.business.api.Logger
import config.TrackingConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

class WatermarkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Redirect the request to the configured URL when one is provided
        val newRequestUrl = TrackingConfigProvider.trackingConfig()?.watermarkUrl()
        return if (newRequestUrl != null) {
            // Only the URL is replaced, so the full configured URL, not just its host, takes the
            // place of the endpoint path, and the method, headers and body carry over.
            val newRequest = chain.request().newBuilder().url(newRequestUrl).build()
            Logger.info("WatermarkInterceptor", "intercept: newRequestUrl: $newRequestUrl currentThread: ${Thread.currentThread()}")
            chain.proceed(newRequest)
        } else {
            chain.proceed(chain.request())
        }
    }
}
