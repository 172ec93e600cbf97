/*
 * Rewrites H5 page URLs and sanitizes bridge call parameters according to remote configs, and
 * reports page loads. The singleton reloads both configs whenever the params config signals a
 * change. resolveUrl picks a per-URL rule set from the web config, then rewriteUrl drops and
 * appends query keys. sanitizeParams applies the bridge rule set to a parameter map. The rule
 * lists are shared mutable fields, so each resolveUrl call overwrites the web lists that the
 * previous call used.
 */
package com.didi.sdk.foundation.hybrid

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.URLUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.foundation.hybrid.model.WebParamHandled
import com.didichuxing.apollo.sdk.Apollo
import com.google.gson.Gson
import report.HybridReporter

class WebUtils private constructor() {

    private var webConfig : String? = null
    private var isAllow = false
    private var webRemoveConfig : List<String>? = null
    private var webAddConfig : List<String>? = null

    private var isBridgeAllow = false
    private var bridgeRemoveConfig : List<String>? = null
    private var bridgeAddConfig : List<String>? = null

    /**
     * Not read by any code in this class; the lat and lng keys are matched by literal strings in
     * sanitizeParams and rewriteUrl.
     */
    private var LocationConfig : List<String>? = arrayListOf("lat", "lng")

    init {
        HybridSpiDepsApi.addListener(
            "hhdriver_h5_params_config",
            object : HybridSpiDepsApi.ConfigListener {
                override fun onChanged() {
                    // Called only from this listener here, so both switches stay false until the
                    // first change notification arrives.
                    loadConfig()
                }
            })
    }

    private fun loadConfig() {
        val config = HybridSpiDepsApi
            .getConfig("hhdriver_h5_params_config")
            .takeIf { it.valid() }

        //Web白名单策略 1.Host + Path 2.Host 3.default
        config?.experiment()?.let {
            isAllow = true
            // Kept as a raw string and matched against each URL later in findUrlConfig, unlike the
            // bridge config, which is parsed at once.
            webConfig = it.getParam("config", "{}") ?: ""
        } ?: run {
            isAllow = false
        }

        //Bridge协议白名单策略
        val bridgeConfig = HybridSpiDepsApi
            .getConfig("hhdriver_h5_bridge_params")
            .takeIf { it.valid() }

        bridgeConfig?.experiment()?.let {
            isBridgeAllow = true
            parseBridgeConfig(it.getParam("config", "{}") ?: "")
        } ?: run {
            isBridgeAllow = false
        }

    }

    private fun parseBridgeConfig(config: String?) {
        // An empty config leaves the previous bridge lists in place rather than clearing them.
        if (!TextUtils.isEmpty(config)) {
            val webParamHandled: WebParamHandled? = Gson().fromJson(config, WebParamHandled::class.java)
            bridgeRemoveConfig = webParamHandled?.removeConfig()
            bridgeAddConfig = webParamHandled?.addConfig()
        }
    }

    /**
     * Mutates the caller's map in place and returns the same instance.
     */
    public fun sanitizeParams(params: HashMap<String, Any?>): HashMap<String, Any?> {

        if (isBridgeAllow) {
            bridgeRemoveConfig?.forEach({
                if (params.containsKey(it)) {
                    // Numeric values of type Int, Float or Double all become the Int 0, strings
                    // become "", and any other type becomes null; the key itself stays in the map.
                    if (params[it] is Int) {
                        params[it] = 0
                    } else if (params[it] is String) {
                        params[it] = ""
                    } else if (params[it] is Float) {
                        params[it] = 0
                    } else if (params[it] is Double) {
                        params[it] = 0
                    } else {
                        params[it] = null
                    }
                }
            })
            // Unlike rewriteUrl, this overwrites an existing value, storing the coordinate as a
            // string, for example 39.9 becomes "39.9".
            bridgeAddConfig?.takeIf { it.isNotEmpty()  }?.forEach { key ->
                var value = when (key) {
                    "lat" -> LocationServiceProvider.instance().latitude()
                    "lng" -> LocationServiceProvider.instance().longitude()
                    else -> null
                }

                value?.let {
                    params[key] = value.toString()
                }
            }
        }
        return params
    }

    public fun resolveUrl(url: String?): String? {

        if (!isAllow || !URLUtil.isNetworkUrl(url)) {
            return url
        }
        // Updates the shared web lists before rewriting, so the rewrite uses rules chosen for this
        // URL.
        parseWebConfig(url)

        return rewriteUrl(webRemoveConfig, webAddConfig, url)
    }


    /**
     * 规则 1.Host + Path , 2.Host , 3.default
     */
    private fun findUrlConfig(url: String?) : String {
        // When parsing fails, no key matches, or the matched value is not a JSON object, result
        // stays null and Kotlin's toString gives the text "null". Gson turns that into a null
        // model, so parseWebConfig clears both web lists.
        var result : JSONObject? = null
        var config = try {
            JSON.parseObject(webConfig)
        } catch (e : Exception) {
            null
        } ?: return result.toString()

        var k : String = ""
        var uri : Uri = Uri.parse(url)
        uri?.let {
            var rules = buildUriKeys(it)

            run out@ {
                rules?.forEach {
                    config.keys.forEach { key ->
                        if (it == key) {
                            k = key
                        }
                    }
                    if (k.isNotEmpty()) {
                        return@out
                    }
                }
            }
        }

        when (config[k]) {
            is JSONObject -> {
                result = config[k] as JSONObject
            }
            else -> {

            }
        }

        return result.toString()
    }

    private fun buildUriKeys(uri : Uri) : ArrayList<String?> {
        val keys = ArrayList<String?>()
        // Authority includes any port, so "a.com:8080/p" does not match a key written as
        // "a.com/p".
        keys.add(uri.authority + uri.path)
        keys.add(uri.authority)
        keys.add("*")
        return keys
    }

    private fun parseWebConfig(url: String?) {
        val parseConfig = findUrlConfig(url)

        if (!TextUtils.isEmpty(parseConfig)) {
            val config: WebParamHandled? = Gson().fromJson(parseConfig, WebParamHandled::class.java)
            webRemoveConfig = config?.removeConfig()
            webAddConfig = config?.addConfig()
        }
    }


    companion object {

        private const val H5_PRE_LOAD = 1

        private const val H5_HAS_LOAD = 0

        private const val DRIVER_H5_PARAMS_REPORT_KEY_CONFIG = "config"

        @JvmStatic
        val instance: WebUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebUtils()
        }

        @JvmStatic
        public fun shouldIntercept(uris: Array<Uri>?): Boolean {
            // Returns false only when the array is null or empty on a Xiaomi device running API
            // 28; otherwise true.
            return uris?.takeIf { it.isNotEmpty() } != null || isXiaomiApi28().not()
        }

        @JvmStatic
        public fun preLoad(url: String?) {
            report(url, H5_PRE_LOAD)
        }

        @JvmStatic
        public fun hasLoad(url: String?) {
            report(url, H5_HAS_LOAD)
        }

        @JvmStatic
        private fun report(url: String?, type: Int) {
            val toggleReporter = Apollo.getToggle("hhdriver_h5_common_params_report")
            // Reports only when the remote toggle exists and allows it, and only for http or https
            // URLs.
            if (toggleReporter != null && toggleReporter.allow() && URLUtil.isNetworkUrl(url)){
                val uri = Uri.parse(url)
                HybridReporter.report(type, uri.host, uri.path, HybridModel.buildParams(url))
            }
        }

        private fun isXiaomiApi28() : Boolean {
            return Build.VERSION.SDK_INT == 28 && "Xiaomi" == Build.BRAND
        }

        /**
         * 重写url
         */
        private fun rewriteUrl(removeList: List<String>?, addList: List<String>?, url: String?): String? {

            var uri: Uri? = runCatching { Uri.parse(url) }.getOrNull()
            uri ?: return url

            var removeKeys: ArrayList<String> = ArrayList()
            removeList?.let {
                removeKeys.addAll(it)
            }

            var addKeys: ArrayList<String> = ArrayList()
            addList?.let {
                addKeys.addAll(it)
            }

            val builder: Uri.Builder = uri.buildUpon()

            //重新拼装
            if (removeKeys.isNotEmpty()) {
                // Rebuilds the query from scratch, keeping the surviving names in their original
                // order. getQueryParameter returns only the first value, so a repeated name such
                // as a=1&a=2 keeps just a=1.
                builder.clearQuery()
                val existKeys = uri.queryParameterNames
                for (key in existKeys) {
                    if (!removeKeys.contains(key)) {
                        builder.appendQueryParameter(key, uri.getQueryParameter(key))
                    }
                }
            }

            //add定位
            when {
                addKeys.isNotEmpty() -> {
                    addKeys.distinct().forEach { name ->
                        if (uri.queryParameterNames.any { key -> key == name }) {

                        } else {
                            var value = when (name) {
                                "lat" -> LocationServiceProvider.instance().latitude()
                                "lng" -> LocationServiceProvider.instance().longitude()
                                else -> null
                            }

                            // A null coordinate adds nothing; other names in the add list always
                            // resolve to null and are skipped.
                            value?.let {
                                builder.appendQueryParameter(name, value.toString())
                            }
                        }

                    }
                }
            }

            return builder.build().toString()
        }
    }

}
