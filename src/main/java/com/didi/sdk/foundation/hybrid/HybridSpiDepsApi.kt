package com.didi.sdk.foundation.hybrid

import app.logging.Logger2
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle

/**
 * What the web pages take from the app: remote configs (the toggles) and word of their changes, the log, and
 * whether the WebView is blocked (toggle "hhdriver_webview_blocked").
 */
class HybridSpiDepsApi {

    interface ConfigListener {
        fun onChanged()
    }

    companion object {
        private const val TAG = "Hybrid"
        const val WEBVIEW_BLOCKED = "hhdriver_webview_blocked"

        /** The listener hears of every change of the remote configs. */
        @JvmStatic
        fun addListener(name: String, listener: ConfigListener) {
            Apollo.thirtythreeoasgb { listener.onChanged() }
        }

        @JvmStatic
        fun getConfig(name: String): IToggle = Apollo.getToggle(name)

        @JvmStatic
        fun log(msg: String) {
            Logger2.log(TAG, msg)
        }

        @JvmStatic
        fun isWebViewBlocked(): Boolean = Apollo.getToggle(WEBVIEW_BLOCKED).allow()
    }
}
