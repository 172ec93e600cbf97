/*
 * Exposes JavaScript-callable entry points that let a hybrid page save an image or share to
 * WeChat. The share aliases all funnel into shareWeChat, and saveImage follows the same pattern:
 * switch to the main thread, check the page URL against the hybrid URL policy, parse the JSON
 * argument, and hand it to ImageModule or ShareModule. When the page supplies a callback name,
 * createCallback wraps it so module results come back as a javascript: call evaluated in the
 * container's WebView. Activity and WebView are read afresh from the shared HybridContainer on
 * each use.
 */
package com.didi.sdk.foundation.hybrid.view

import android.os.Looper
import android.webkit.JavascriptInterface
import com.didi.onehybrid.FusionEngine
import com.didi.sdk.foundation.hybrid.HybridSpiDepsApi
import com.didi.sdk.foundation.hybrid.module.ImageModule
import com.didi.sdk.foundation.hybrid.module.ShareModule
import com.didi.sdk.tools.utils.Schedulers
import org.json.JSONObject
import jsbridge.JsCallback

class JsCallHandler(private val hybridContainer: HybridContainer) {

    companion object {
        const val TEXT_ZOOM = 100
        /**
         * Filled with the function name, then the argument text, so callback "cb" with data
         * {"ok":1} yields javascript:cb({"ok":1});.
         */
        const val JS_CALL_FORMAT = "javascript:%s(%s);"
        const val BRIDGE_NAME = "kfDriverAndroidJSBridge"
    }

    /**
     * Single-argument overloads pass a null callback name, so createCallback returns null and
     * nothing is reported back to the page.
     */
    @JavascriptInterface
    fun shareWeixinAppmsg(paramsJson: String?) {
        shareWeixinAppmsg(paramsJson, null)
    }

    @JavascriptInterface
    fun share_weixin_appmsg(paramsJson: String?) {
        share_weixin_appmsg(paramsJson, null)
    }

    @JavascriptInterface
    fun saveImage(paramsJson: String?) {
        saveImage(paramsJson, null)
    }

    @JavascriptInterface
    fun callWXShare(paramsJson: String?) {
        callWXShare(paramsJson, null)
    }

    @JavascriptInterface
    fun weixin_appmsg(paramsJson: String?) {
        weixin_appmsg(paramsJson, null)
    }

    @JavascriptInterface
    fun callWXShare(paramsJson: String?, callbackMethod: String?) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    fun saveImage(paramsJson: String?, callbackMethod: String?) {
        // WebView invokes JavascriptInterface methods off the UI thread, so the work is posted to
        // the main thread first. Null params are ignored, and JSON parse or module exceptions are
        // only logged.
        Schedulers.executeOnMain {
            if (isUrlNotAllowed()) {
                HybridSpiDepsApi.log("JsCallHandler - saveImage cancelled.")
                return@executeOnMain
            }
            if (paramsJson != null) {
                try {
                    ImageModule(hybridContainer).saveImage(JSONObject(paramsJson), createCallback(callbackMethod))
                } catch (e: Exception) {
                    HybridSpiDepsApi.log("JsCallHandler - saveImage failed. ${e.localizedMessage}")
                }
            }
        }
    }

    @JavascriptInterface
    fun shareWeixinAppmsg(paramsJson: String?, callbackMethod: String?) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    fun share_weixin_appmsg(paramsJson: String?, callbackMethod: String?) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @JavascriptInterface
    fun weixin_appmsg(paramsJson: String?, callbackMethod: String?) {
        shareWeChat(paramsJson, callbackMethod)
    }

    // True when the current page URL is rejected by the hybrid URL policy.
    private fun isUrlNotAllowed(): Boolean {
        val activity = hybridContainer.activity
        val webView = hybridContainer.webView
        // Yields false, letting the action proceed, when the activity, WebView or URL is missing
        // or when isWebViewBlocked reports true; only otherwise is the URL policy consulted.
        return if (activity != null && webView != null && webView.url != null && !HybridSpiDepsApi.isWebViewBlocked()) {
            val url = webView.url
            !FusionEngine.getInstance().urlPolicy.isAllowed(activity, url)
        } else false
    }

    private fun createCallback(callback: String?): JsCallback? {
        return if (callback == null) {
            null
        } else object : JsCallback {

            override fun onCallback(vararg args: Any?) {
                // A single argument is sent as it is, while zero or several arguments are passed
                // on as the whole array.
                var callbackData: Any? = args
                if (args != null && args.size == 1) {
                    callbackData = args[0]
                }
                callJsFunction(callback, callbackData)
            }
        }
    }

    private fun callJsFunction(callback: String?, data: Any?) {
        // Null data becomes an empty argument list, giving javascript:cb();.
        val params = data?.toString() ?: ""
        val js = String.format(JS_CALL_FORMAT, callback, params)

        // evaluateJavascript has to run on the UI thread. Off that thread the call is posted
        // through the activity, and it is silently dropped when there is no activity.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            evaluateJs(js)
        } else {
            val activity = hybridContainer.activity
            activity?.runOnUiThread {
                evaluateJs(js)
            }
        }
    }

    private fun shareWeChat(arg: String?, callback: String?) {
        Schedulers.executeOnMain {
            if (isUrlNotAllowed()) {
                HybridSpiDepsApi.log("JsCallHandler - shareWeChat cancelled.")
                return@executeOnMain
            }
            if (arg != null) {
                try {
                    ShareModule(hybridContainer).shareToWechat(JSONObject(arg), createCallback(callback))
                } catch (e: Exception) {
                    HybridSpiDepsApi.log("JsCallHandler - shareWeChat failed. ${e.localizedMessage}")
                }
            }
        }
    }

    private fun evaluateJs(js: String) {
        val webView = hybridContainer.webView
        webView?.evaluateJavascript(js) { }
    }
}
