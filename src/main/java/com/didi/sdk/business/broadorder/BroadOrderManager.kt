package com.didi.sdk.business.broadorder

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * The broad order the driver was shown and has not answered yet; it can be shown again.
 */
object BroadOrderManager {

    class OrderCache {
        @Volatile
        var orderId: String? = null
    }

    val orderCache = OrderCache()

    @JvmStatic
    fun getInstance() = this

    val isRecoverable: Boolean
        get() = orderCache.orderId != null

    /** Asks for the order's card again; its answer is broadcast by [RequestOrderCardCallback]. */
    fun restoreOrder(orderId: String?) {
        orderCache.orderId = null
        val netParam = NetParam.Builder()
            .setBaseUrl(ServerConfig.getInstance().getBaseUrl())
            .setPath("dGetOrderCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", orderId)
            .build()
        NetRequestManager.getInstance().sendRequest(netParam, RequestOrderCardCallback(orderId))
    }
}
