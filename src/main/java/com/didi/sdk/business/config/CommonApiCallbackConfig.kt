/*
 * Turns the callback info of a config API into a request and sends it through BizServerConfigBiz.
 * reportCallback asks buildNetParam for the request and sends nothing when that returns null.
 * buildNetParam fills in location fields from the current location before adding the parameters.
 */
package com.didi.sdk.business.config

import com.didi.sdk.business.api.BizApiProvider
import com.didi.sdk.business.api.ConfigServiceProvider
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.tools.utils.TextUtil

object CommonApiCallbackConfig {
    private const val EXTRA_PARAM_LAT = "lat"
    private const val EXTRA_PARAM_LNG = "lng"
    private const val EXTRA_PARAM_CITY_ID = "city_id"

    @JvmStatic
    fun reportCallback(callbackInfo: ConfigServiceProvider.ApiCallbackInfo?) {
        val netParam = buildNetParam(callbackInfo)
        netParam?.let {
            BizServerConfigBiz.sendRequest(it)
        }
    }

    private fun buildNetParam(callbackInfo: ConfigServiceProvider.ApiCallbackInfo?): NetParam? {
        // Without a callback URL, no request is built.
        if (TextUtil.isEmpty(callbackInfo?.callbackUrl)) {
            return null
        }
        val builder = NetParam.Builder()
        builder.setBaseUrl(callbackInfo?.callbackUrl)
        val callbackParam = callbackInfo?.callbackParam
        // Only keys already present in the map are filled, and put writes into the caller's own
        // map. Lat and lng are replaced only when both are present.
        callbackParam?.let {
            // 城市信息
            it.takeIf { it.containsKey(EXTRA_PARAM_CITY_ID) }?.put(
                EXTRA_PARAM_CITY_ID, BizApiProvider.getCurrentLocation().cityId)
            // 经纬度信息
            it.takeIf { it.containsKey(EXTRA_PARAM_LAT)
                    && it.containsKey(EXTRA_PARAM_LNG) }?.let {
                it.put(EXTRA_PARAM_LAT, BizApiProvider.getCurrentLocation().lat)
                it.put(EXTRA_PARAM_LNG, BizApiProvider.getCurrentLocation().lng)
            }
            builder.addParams(it)
        }
        return builder.build()
    }

}
