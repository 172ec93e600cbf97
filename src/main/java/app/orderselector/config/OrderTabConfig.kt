/*
 * Supplies the order tab list through its companion object, and every call returns the single
 * HH_SELECTOR entry.
 */
package app.orderselector.config

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

/**
 * 订单页签配置。
 */
class OrderTabConfig {

    companion object OrderTabProvider {

        /**
         * 获取页签类型列表，仅返回 HH_SELECTOR 页签。
         */
        fun getTabTypes(): List<OrderTabType> {
            return listOf(OrderTabType.HH_SELECTOR)
        }
    }
}
