package com.peltelin.driver.order_serving.serving.ordercache

import app.ride.order.OrderStatusProvider
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import serving.api.ServingProxy

/**
 * The order in service now (null when none).
 */
class OrderCache private constructor() {

    @Volatile
    var orderInfo: NOrderInfo? = null

    /** The served order, as [orderInfo]. */
    val order: NOrderInfo?
        get() = orderInfo

    /** The order the serving module keeps under the id, or null. */
    fun getOrder(oid: String?): OrderStatusProvider? = ServingProxy.getInstance().repository?.getOrder(oid)

    companion object {
        private val INSTANCE = OrderCache()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
