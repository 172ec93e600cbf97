package com.peltelin.driver.order_serving.serving.ordercache

import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/**
 * The order in service now (null when none).
 */
class OrderCache private constructor() {

    @Volatile
    var orderInfo: NOrderInfo? = null

    companion object {
        private val INSTANCE = OrderCache()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
