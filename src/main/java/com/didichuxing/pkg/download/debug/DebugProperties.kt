package com.didichuxing.pkg.download.debug

import com.didi.sdk.business.api.ApiHolder

/**
 * Debug facts of the downloader's host app.
 */
object DebugProperties {
    @JvmStatic
    fun isApkInDebug(): Boolean = ApiHolder.getInstance().isDebuggable()
}
