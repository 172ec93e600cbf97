package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.ForegroundMonitor
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import serving.api.ServingProxy

/**
 * The serving business as other businesses see it: the served order and whether the app is in the
 * background.
 */
object ServingService {

    @JvmStatic
    fun getInstance() = this

    val orderCache: OrderCache
        get() = OrderCache.getInstance()

    val isBackground: Boolean
        get() = !ForegroundMonitor.instance.isForeground

    val orderDispatcher = OrderDispatcher()

    class OrderDispatcher {
        /** Serves the order again and opens its serving page. */
        fun restoreOrder(orderId: String?) {
            ServingProxy.getInstance().servingApi?.startOrder(TAG, orderId, true, null)
            ServingProxy.getInstance().openServing(ForegroundMonitor.instance.topActivity, TAG)
        }
    }

    private const val TAG = "recover_order"
}
