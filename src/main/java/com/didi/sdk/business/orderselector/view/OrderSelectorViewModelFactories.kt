/*
 * Callable object mapping order tab types to their view models, keyed the same way as the fragment
 * map.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

internal object OrderSelectorViewModelFactories : () -> Map<OrderTabType, OrderSelectorViewModel> {
    /**
     * Each invoke creates a fresh view model, so separate calls share no state.
     */
    override fun invoke(): Map<OrderTabType, OrderSelectorViewModel> = mapOf(
            OrderTabType.HH_SELECTOR to OrderSelectorViewModel()
    )
}
