/*
 * Sends a POST request that asks the server to change an order's boarding point, given an update
 * id and an order id, and hands the server's answer to the caller's callback.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

class ModifyDepartureBiz() {

    /**
     * 修改上车点
     * @param oid 订单ID
     * @param updateId 修改ID
     */
    fun updateDeparture(
        updateId: String?,
        oid: String?,
        callback: NetRequestCallback<ModifyDepartureResultModel>?
    ): Any? {
        // The request goes to the dUpdateDeparture path under the configured base URL, with the
        // callback run on the main thread and both ids sent as form parameters.
        val param: NetParam = NetParam.Builder()
            .setBaseUrl(ServerConfig.getInstance().baseUrl)
            .setPath("dUpdateDeparture")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("update_id", updateId)
            .addParam("oid", oid)
            .build()
        // Returns whatever sendRequest returns as an untyped value; the response model reaches the
        // caller through the callback passed in.
        return NetRequestManager.getInstance().sendRequest(param, callback)
    }
}
