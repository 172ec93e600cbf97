/*
 * Exposes onLoad to page JavaScript, which logs the reason and URL and starts a preload of that
 * URL.
 */
package com.didi.norvitra.business.preload

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import app.logging.Logger2

/**
 * 这里暴露了JS可调用的方法onLoad
 */
@Keep
internal class PreLoadRateModule {

    @JavascriptInterface
    fun onLoad(reason: String?, url: String?) {
        // A null url makes the !! throw, which runCatching swallows along with any load failure.
        runCatching {
            Logger2.info("[PreLoadBackground] , onLoad call $reason, $url")
            PreloadTask2.load(url!!)
        }
    }
}
