package com.didi.sdk.foundation.hybrid.model

import android.net.Uri

/**
 * A web page as the app opened it.
 */
class HybridModel(private val url: String?) {

    fun getUrl(): String? = url

    companion object {
        /** The URL's query params, each name with its first value. */
        @JvmStatic
        fun buildParams(url: String?): Map<String, String?> {
            val uri = Uri.parse(url ?: return emptyMap())
            if (!uri.isHierarchical) return emptyMap()
            return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
        }
    }
}
