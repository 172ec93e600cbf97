/*
 * Merges engine-wide Fusion settings from the FusionEngine singleton with optional per-instance
 * resource, business, offline-bundle and bridge settings, choosing for each query whether both are
 * combined or the instance setting wins. Construction fixes the bridge listener list and the
 * hook-URL list read from ConfigCenter. Interceptors, the offline interceptor and the MIME set are
 * built on first request and then kept in fields. The offline flag and closeInterceptRemind are
 * plain state that callers set.
 */
package settings

import android.content.Context
import com.didi.onehybrid.BridgeInvoke
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import com.didi.sdk.business.api.ConfigCenter
import app.intercept.ResourceInterceptor
import app.logging.Logger2
import org.json.JSONObject
import com.didi.onehybrid.container.FusionWebView as FusionWebView2

/**
 * Fusion 主外部入口工具类
 * 用于配置在一些基线设置
 */
class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?) {

    companion object {
        /**
         * Built-in script, image, stylesheet and binary types; they are always part of the cached
         * MIME set, so that set is never empty once built.
         */
        private val defaultMimeType = mutableSetOf<String>(
            "application/javascript",
            "application/ecmascript",
            "application/x-ecmascript",
            "application/x-javascript",
            "text/ecmascript",
            "text/javascript",
            "text/javascript1.0",
            "text/javascript1.1",
            "text/javascript1.2",
            "text/javascript1.3",
            "text/javascript1.4",
            "text/javascript1.5",
            "text/jscript",
            "text/livescript",
            "text/x-ecmascript",
            "text/x-javascript",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "image/webp",
            "image/tiff",
            "image/vnd.microsoft.icon",
            "image/x-icon",
            "text/css",
            "application/octet-stream")
    }

    private val TAG = "FusionSettingSupervisor"

    private val hookUrlList: MutableList<String> = mutableListOf()
    /**
     * Filled in init with the engine's bridge invoke first and then bridgeSetting, so dispatch
     * reaches them in that order.
     */
    private val bridgeInvokes: MutableList<BridgeInvoke> = mutableListOf()
    private val offlineInterceptors: MutableList<ResourceInterceptor> = mutableListOf()

    init {
        bridgeInvokes.add(FusionEngine.getInstance().getBridgeInvoke())
        bridgeSetting?.let {
            bridgeInvokes.add(it)
        }
        // The config value is a comma-separated list with empty entries dropped, e.g. "a.com,,b"
        // gives ["a.com", "b"]; an empty value leaves the list empty.
        val hookList = ConfigCenter.getString("fusion_url_protocol_hook", "whitelist_android", "")
        if (hookList.isNotEmpty()) {
            hookUrlList += hookList.split(",").filter { it.isNotEmpty() }
        }
    }

    /* 离线包 */
    private var offlineOpen: Boolean = false
    private var offlineInterceptor: ResourceInterceptor? = null

    private var cacheMimeType: Set<String> = setOf()

    /** 提示框提示关闭 */
    var closeInterceptRemind: Boolean = false

    fun getOfflineInterceptors(): List<ResourceInterceptor> {
        // A non-empty list is returned as is, so later changes to either setting's interceptor are
        // not picked up; if both interceptors are null the list stays empty and the lookup runs
        // again on the next call.
        if (offlineInterceptors.isNotEmpty()){
            return offlineInterceptors
        }

        val fusionBasicSetting = FusionEngine.getInstance().getResourceSetting()
        /* fusionBasicSetting 的拦截器*/
        fusionBasicSetting.getInterceptor()?.let {
            // Containment is checked through equals, so the same interceptor returned by both
            // settings is added once.
            if (offlineInterceptors.contains(it).not()){
                offlineInterceptors.add(it)
            }
        }
        /* resourcesetting 的拦截器*/
        this@FusionSettingSupervisor.resourceSetting?.getInterceptor()?.let {
            if (offlineInterceptors.contains(it).not()){
                offlineInterceptors.add(it)
            }
        }

        return offlineInterceptors
    }

    /**
     * 是否需要拦截url
     */
    fun shouldIntercept(context: Context, url: String): Boolean {
        val defaultIntercept =
            FusionEngine.getInstance().getBusinessSetting().shouldIntercept(context, url)
        val customIntercept = fusionBusinessSetting?.shouldIntercept(context, url) ?: false
        // Either side can force interception; a missing business setting counts as false.
        return defaultIntercept || customIntercept
    }

    /**
     * 对Url进行重写
     */
    fun rewriteUrl(url: String): String {
        var rewriteUrl = FusionEngine.getInstance().getBusinessSetting().rewriteUrl(url)
        // The custom rewrite receives the engine's already rewritten URL, so the two rewrites
        // chain.
        fusionBusinessSetting?.rewriteUrl(rewriteUrl) ?.let {
            rewriteUrl = it
        }
        return rewriteUrl
    }

    fun getHeaders(): Map<String, String> {
        val headers = FusionEngine.getInstance().getBusinessSetting().getHeaders()
        // Custom headers are put after the engine's, so on a shared key the custom value wins.
        fusionBusinessSetting?.getHeaders()?.let {
            headers.putAll(it)
        }
        return headers
    }

    fun shouldInterceptView(webView: FusionWebView2?, target: String?): Boolean {
        var shouldIntercept = FusionEngine.getInstance().getResourceSetting().shouldIntercept(
            webView, target)
        // A non-null custom answer replaces the engine's answer outright instead of being combined
        // with it.
        resourceSetting?.shouldIntercept(webView, target)?.let {
            shouldIntercept = it
        }
        return shouldIntercept
    }

    fun isOfflineUrl(url: String): Boolean {
        // When an instance offline-bundle setting exists, the engine's setting is not consulted at
        // all.
        offlineBundleSetting?.let {
            return it.isOfflineUrl(url)
        } ?: return FusionEngine.getInstance()
            .getOfflineBundleSetting()
            .isOfflineUrl(url)
    }

    fun isHookUrl(url: String?): Boolean {
        for (hookUrl in hookUrlList) {
            // Plain substring match against each hook entry; a null url never matches.
            if (url?.contains(hookUrl) == true) {
                return true
            }
        }
        return false
    }

    fun dispatchInvoke(invokeMessage: InvokeMessage) {
        for (bridgeInvoke in bridgeInvokes) {
            bridgeInvoke.onInvoke(invokeMessage)
        }
    }

    fun dispatchCallback(invokeMessage: InvokeMessage) {
        for (bridgeInvoke in bridgeInvokes) {
            bridgeInvoke.onCallback(invokeMessage)
        }
    }

    fun getBridgeName(): String {
        return FusionEngine.getInstance().getOfflineBundleSetting().getBridgeName()
    }

    fun getVersionCode(): Int {
        return FusionEngine.getInstance().getOfflineBundleSetting().getVersionCode()
    }

    fun getEngineVersion(): String {
        return FusionEngine.getInstance().getOfflineBundleSetting().getEngineVersion()
    }

    fun getSdkVersion(): String {
        return FusionEngine.getInstance().getOfflineBundleSetting().getSdkVersion()
    }

    fun isFusionEnabled(): Boolean {
        this@FusionSettingSupervisor.resourceSetting?.let {
            return it.isFusionEnabled()
        } ?: return FusionEngine.getInstance().getResourceSetting().isFusionEnabled()
    }

    fun resolveOfflineInterceptor(): ResourceInterceptor? {
        if (offlineInterceptor == null) {
            // Only a null result is retried, so if both sources give null the lookup runs again on
            // every call.
            offlineInterceptor = offlineBundleSetting?.getOfflineInterceptor() ?: FusionEngine
                .getInstance().getOfflineBundleSetting().getOfflineInterceptor()
        }
        Logger2.info(TAG, "OfflineInterceptor is $offlineInterceptor")
        return offlineInterceptor
    }

    /**
     * @return  accept 头和默认头路由
     */
    fun getCacheMimeType():Set<String>{
        // Called only to build cacheMimeType if it is still empty; the returned Boolean is
        // discarded.
        isMimeTypeAllowed("mimeType: String") /* 初始化 */
        return cacheMimeType
    }

    fun isMimeTypeAllowed(mimeType: String): Boolean {
        // Since defaultMimeType is never empty, the set is built at most once per instance.
        if (cacheMimeType.isEmpty()) {
            val acceptTypes = mutableSetOf<String>()
            acceptTypes += FusionEngine.getInstance().getResourceSetting().acceptTypes
            resourceSetting?.acceptTypes?.let {
                acceptTypes += it
            }
            val mimeTypes = defaultMimeType.toMutableSet()
            mimeTypes += FusionEngine.getInstance().getResourceSetting().defaultMimeTypes
            resourceSetting?.defaultMimeTypes?.let {
                mimeTypes += it
            }
            // Union of defaults and accept types from both sources, e.g. engine accepting
            // "text/html" adds it beside the built-in "text/css".
            cacheMimeType = mimeTypes union acceptTypes
        }
        return cacheMimeType.contains(mimeType)
    }

    fun isOfflineOpen(): Boolean {
        return offlineOpen
    }

    fun setOfflineOpen(open: Boolean) {
        offlineOpen = open
    }


    fun reportPerformance(url: String, performance: JSONObject) {
        // Only the instance business setting receives reports; nothing happens when it is null.
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    fun getUserAgent(): String {
        var userAgent = FusionEngine.getInstance().getBusinessSetting().getUserAgent()
        fusionBusinessSetting?.getUserAgent()?.let {
            // The custom agent is appended after a space, e.g. engine "X" and custom "Y" give "X
            // Y".
            userAgent += " $it"
        }
        return userAgent
    }
}
