/*
 * Exercises the HybridContainer activity under Robolectric. open builds the activity from an
 * ACTION_VIEW intent carrying the URL. request makes a minimal WebResourceRequest, so the web view
 * client can be called directly. The tests reach the container's web view through ShadowWebView to
 * read the loaded URL, the installed chrome and view clients and the registered JavaScript
 * interfaces. Teardown clears Apollo toggles and switches activity-resolution checks back off,
 * because the scheme test turns them on.
 */
package com.didi.sdk.foundation.hybrid.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.BridgeInvoker
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.foundation.net.NetTestServer
import com.didichuxing.apollo.sdk.Apollo
import com.kf.universal.base.hybrid.PayHybridModule
import hybrid.web.JsPromptResult
import hybrid.web.JsResult
import indicator.ProgressIndicator
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HybridContainerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Apollo.clear()
        shadowOf(app).checkActivities(false)
    }

    private fun open(url: String): HybridContainer =
        Robolectric.buildActivity(HybridContainer::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()

    /**
     * Only the URL and method vary. The request is never main-frame or a redirect, and it carries
     * no headers.
     */
    private fun request(url: String, method: String = "GET") = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = method
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aUrlOpenedThroughUrlRouterLoadsInTheContainerAndIsReleasedOnClose() {
        // UrlRouter starts an activity from the application context. Resolving the captured intent
        // through the package manager shows that it targets HybridContainer.
        UrlRouter.getInstance().openUrl(app, "https://h5.example.com/help?from=home")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HybridContainer::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val controller = Robolectric.buildActivity(HybridContainer::class.java, intent).setup()
        val webView = controller.get().webView
        // The same URL reaches both the web view and the hybrid model.
        assertEquals("https://h5.example.com/help?from=home", shadowOf(webView).lastLoadedUrl)
        assertEquals("https://h5.example.com/help?from=home", controller.get().hybridModel!!.getUrl())
        // Destroying the activity destroys the web view and detaches it from its parent.
        controller.destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        assertNull(webView.parent)
    }

    @Test
    fun theClientChainPassesACallbackOnToItsNextLinkAndDefaultsAtItsEnd() {
        val page = open("https://h5.example.com/a")
        // Feeding progress 40 to the installed chrome client shows the ProgressIndicator, which is
        // the content view's second child, at 40.
        shadowOf(page.webView).webChromeClient.onProgressChanged(page.webView, 40)
        val indicator = (page.findViewById<View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(1) as ProgressIndicator
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(40, indicator.progress)

        // A prompt is reported as handled (true), while an alert comes back unhandled (false).
        assertTrue(page.clientChain.onJsPrompt(page.webView, "https://h5.example.com/a", "q", "", object : JsPromptResult {}))
        assertFalse(page.clientChain.onJsAlert(page.webView, "https://h5.example.com/a", "m", object : JsResult {}))
    }

    @Test
    fun aSchemeUrlGoesToAnAppAnApkToTheBrowserAndAMissingAppIsToldInAToast() {
        // The toggle's "scheme" value lists, comma separated, the schemes that are handed to other
        // apps.
        Apollo.setToggle("passenger_fusion_scheme_intent", true, mapOf("scheme" to "weixin://,alipays://"))
        val page = open("https://h5.example.com/pay")
        val client = shadowOf(page.webView).webViewClient

        // A listed scheme is overridden and started as an activity whose data is the full URL.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("weixin://dl/business?t=1")))
        assertEquals("weixin://dl/business?t=1", shadowOf(page).nextStartedActivity.dataString)
        // A link ending in .apk is also overridden and leaves as a BROWSABLE intent with the same
        // data.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("https://dl.example.com/driver.apk")))
        val apk = shadowOf(page).nextStartedActivity
        assertTrue(apk.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals("https://dl.example.com/driver.apk", apk.dataString)
        // An ordinary https page is not overridden, so the web view loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, request("https://h5.example.com/next")))

        // With resolution checks on, an intent that no activity matches cannot start. The
        // container then shows the toast text checked below.
        shadowOf(app).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("alipays://platformapi/start")))
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGetIsAnsweredFromTheOfflineBundleAndCountedAsAHitOthersAsMisses() {
        val page = open("https://h5.example.com/app/index.html")
        // Puts main.js under fusioncache, then the host, then the URL path in the files directory,
        // so the offline lookup finds a file for that URL.
        File(page.filesDir, "fusioncache/h5.example.com/app/main.js").apply { parentFile!!.mkdirs() }.writeText("let a = 1")
        val client = shadowOf(page.webView).webViewClient

        // A GET for the cached path is answered from disk, with the header fusion_source set to
        // offline.
        val hit = client.shouldInterceptRequest(page.webView, request("https://h5.example.com/app/main.js"))!!
        assertEquals("let a = 1", hit.data.reader().readText())
        assertEquals("offline", hit.responseHeaders["fusion_source"])
        // An uncached file gives null, so the web view fetches that file itself.
        assertNull(client.shouldInterceptRequest(page.webView, request("https://h5.example.com/app/other.js")))
        // A POST is not served from the bundle even though the file exists.
        assertNull(client.shouldInterceptRequest(page.webView, request("https://h5.example.com/app/main.js", "POST")))
        // Hits hold only the served GET. Misses hold the uncached file and then the POST, in call
        // order.
        assertEquals(listOf("https://h5.example.com/app/main.js"), page.runtimeInfo.hits)
        assertEquals(listOf("https://h5.example.com/app/other.js", "https://h5.example.com/app/main.js"),
            page.runtimeInfo.misses)
    }

    @Test
    fun aPageCallToJsCallHandlerIsAnsweredOnThePage() {
        val page = open("https://h5.example.com/card")
        val handler = shadowOf(page.webView).getJavascriptInterface(JsCallHandler.BRIDGE_NAME) as JsCallHandler
        // saveImage gets the image as a data URI and the name of a page function to answer. The
        // answer arrives later, so the test polls until the web view has evaluated some
        // JavaScript.
        handler.saveImage("""{"image":"data:image/png;base64,iVBORw0KGgo="}""", "onSaved")
        NetTestServer.await { shadowOf(page.webView).lastEvaluatedJavascript != null }
        val js = shadowOf(page.webView).lastEvaluatedJavascript
        // The answer is a call to the named function with a JSON argument. The test strips the
        // wrapper to parse that JSON.
        assertTrue(js, js.startsWith("javascript:onSaved(") && js.endsWith(");"))
        val answer = JSONObject(js.removePrefix("javascript:onSaved(").removeSuffix(");"))
        assertEquals(1000, answer.getInt("code"))
        // Code 1000 means success. The result's path names the written file, whose size is
        // checked.
        assertEquals(8, File(answer.getJSONObject("result").getString("path")).length())
    }

    @Test
    fun aPageCallToThePayModuleThroughTheEngineBridgeEndsThePageWithItsResult() {
        val page = open("https://h5.example.com/coupons")
        // The engine's BridgeInvoker is invoked with the module name, method name, JSON arguments
        // and no callback.
        val bridge = shadowOf(page.webView).getJavascriptInterface(FusionEngine.BRIDGE_NAME) as BridgeInvoker
        bridge.invoke(PayHybridModule.HYBRID_MODULE_NAME, "selectedCoupon", """{"coupon_id":"c9"}""", null)
        // The module's effect on the activity is checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()

        // selectedCoupon sets RESULT_OK and puts the coupon id in the extra para_coupons_select.
        // It then finishes the page.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("c9", shadowOf(page).resultIntent.getStringExtra("para_coupons_select"))
        assertTrue(page.isFinishing)
    }
}
