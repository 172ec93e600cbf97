/*
 * Sends the route-planning query for a carpool travel as one POST built with NetParam against the
 * travel base URL. NetRequestManager delivers the answer to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.biz

import com.didi.sdk.business.api.SfcUrlProvider
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse

/**
 * The serving page's server calls.
 */
class RequestHttpBiz {

    /** The planned route of the carpool travel. */
    fun queryRoutePlanning(travelId: String, callback: NetRequestCallback<QueryRoutePlanningResponse>): Any? {
        // The request carries only travel_id, goes to dQueryRoutePlanning under the travel base
        // URL and asks for ThreadType.MAIN.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getTravelBaseUrl())
            .setPath("dQueryRoutePlanning")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .build()
        // Whatever sendRequest returns is passed back unchanged; nothing here inspects it or the
        // callback.
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }
}
