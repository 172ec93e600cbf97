/*
 * Holds a single constant, so this type has exactly one value.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * 抢单页签类型
 */
enum class OrderTabType {
    HH_SELECTOR
}
