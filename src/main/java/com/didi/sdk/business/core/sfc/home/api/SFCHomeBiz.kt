/*
 * Each public call starts a POST request with post(), adds its own parameters, and passes it to
 * send(). send() builds the request and hands it to NetRequestManager with the caller's callback.
 * Whatever sendRequest returns is returned to the caller. ThreadType.MAIN is set on every request.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.SfcUrlProvider
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * The carpool home's server calls.
 */
object SFCHomeBiz {

    /** Asks whether the order may still be striven for. */
    fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>): Any? =
        send(post("dCheckStriveOrder").addParam("oid", oid), callback)

    /** The matched orders of the type, within the county when one is given. */
    fun getMatchOrderList(type: Int, county: String?, callback: NetRequestCallback<SFCOrderResponse>): Any? =
        send(post("dGetMatchOrderList").addParam("type", type).addParam("county", county), callback)

    /**
     * Common start of every request: base URL, path, POST and thread type, plus the city id. The
     * city id is read when the request is built, so each call sends the city current at that
     * moment.
     */
    private fun post(path: String) = NetParam.Builder()
        .setBaseUrl(SfcUrlProvider.getInstance().getBaseUrl())
        .setPath(path)
        .setRequestType(NetRequestType.POST)
        .setThreadType(ThreadType.MAIN)
        .addParam("city_id", LocationProvider.getInstance().getCityId())

    /**
     * The builder is built here, so every parameter must be added before this call.
     */
    private fun <T> send(builder: NetParam.Builder, callback: NetRequestCallback<T>) =
        NetRequestManager.getInstance().sendRequest(builder.build(), callback)
}
