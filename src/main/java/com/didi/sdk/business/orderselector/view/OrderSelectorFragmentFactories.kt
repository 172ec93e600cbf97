/*
 * Callable object mapping order tab types to the fragment used for each.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

internal object OrderSelectorFragmentFactories : () -> Map<OrderTabType, OrderSelectorFragment> {
    override fun invoke(): Map<OrderTabType, OrderSelectorFragment> {
        // Every call builds a new map holding a new fragment instance.
        return mapOf(
            OrderTabType.HH_SELECTOR to OrderSelectorFragment()
        )
    }
}
