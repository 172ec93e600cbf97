package com.didi.sdk.foundation.hybrid.module

import android.os.Environment
import android.util.Base64
import app.feedback.webview.JsResponse
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import jsbridge.JsCallback
import org.json.JSONObject
import java.io.File

/**
 * A page's "save image": the base64 image of param "image" (bare or a data URL) is saved as a file in the
 * app's pictures; the page is answered with JsResponse's JSON (1000 with the file's path, or 1001).
 */
class ImageModule(private val container: HybridContainer) {

    fun saveImage(params: JSONObject, callback: JsCallback?) {
        val response = try {
            val bytes = Base64.decode(params.optString("image").substringAfter("base64,"), Base64.DEFAULT)
            require(bytes.isNotEmpty()) { "no image" }
            val file = File(container.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "image_${System.currentTimeMillis()}.png")
            file.writeBytes(bytes)
            JsResponse(TAG).putResult("path", file.absolutePath)
        } catch (e: Exception) {
            JsResponse(TAG, JsResponse.CODE_FAIL, e.message)
        }
        callback?.onCallback(JSONObject(response.build().resultJson))
    }

    private companion object {
        const val TAG = "saveImage"
    }
}
