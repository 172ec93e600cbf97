package com.didi.sdk.foundation.hybrid.module

import android.content.ActivityNotFoundException
import android.content.Intent
import app.feedback.webview.JsResponse
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import jsbridge.JsCallback
import org.json.JSONObject

/**
 * A page's "share to WeChat": the share's title, content and url go to WeChat through the system's send
 * intent; the page is answered with JsResponse's JSON (1000, or 1001 when WeChat is not installed).
 */
class ShareModule(private val container: HybridContainer) {

    fun shareToWechat(params: JSONObject, callback: JsCallback?) {
        val text = listOf("title", "content", "url").map { params.optString(it) }.filter { it.isNotEmpty() }
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
            .putExtra(Intent.EXTRA_TEXT, text.joinToString("\n"))
        val response = try {
            container.startActivity(intent)
            JsResponse(TAG)
        } catch (e: ActivityNotFoundException) {
            JsResponse(TAG, JsResponse.CODE_FAIL, "not installed")
        }
        callback?.onCallback(JSONObject(response.build().resultJson))
    }

    private companion object {
        const val TAG = "shareToWechat"
        const val WECHAT_PACKAGE = "com.tencent.mm"
    }
}
