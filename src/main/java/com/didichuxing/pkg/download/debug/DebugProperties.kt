package com.didichuxing.pkg.download.debug

import android.content.pm.ApplicationInfo
import com.didichuxing.pkg.download.core.DownloadMgr

/**
 * Debug facts of the downloader's host app.
 */
object DebugProperties {
    @JvmStatic
    fun isApkInDebug(): Boolean =
        DownloadMgr.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
