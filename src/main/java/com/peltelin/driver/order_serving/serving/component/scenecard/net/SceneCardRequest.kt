/*
 * Sends one POST request asking the server for an order's scene card, and hands the outcome to the
 * caller's callback, which is typed to SceneCardResponse.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.CityInfoApi
import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

/**
 * 场景卡片请求
 *
 */
class SceneCardRequest {
    /**
     * 订单场景卡片请求接口
     * @param orderId 订单id
     * @param callback 请求回掉
     */
     fun requestSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>):Any?{
        // The URL is the server config's base URL plus the path dGetSceneCard. The body carries
        // the order id as oid and the current city id as city_id. A null orderId goes to addParam
        // without any check, and the thread type is MAIN.
        val sceneCardRequest = NetParam.Builder()
            .setBaseUrl(ServerConfig.getInstance().getBaseUrl())
            .setPath("dGetSceneCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", orderId)
            .addParam("city_id", CityInfoApi.getInstance().cityId)
            .build()

        // The return value of sendRequest comes back to the caller unchanged, while the response
        // itself arrives later through callback.
        return NetRequestManager.getInstance().sendRequest(sceneCardRequest, callback)
    }
}
