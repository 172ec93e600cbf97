package com.didi.sdk.business.core.orderselector.model

/**
 * One way to sort the order list; the picker shows its name.
 */
class OrderSelectorSortType(val sortType: Int, val name: String?) {
    override fun toString(): String = name ?: ""
}
