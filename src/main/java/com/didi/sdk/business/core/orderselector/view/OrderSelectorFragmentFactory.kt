/*
 * Turns an order tab type into a newly built fragment for that tab, through a lazily built map
 * from tab type to creator.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantListFragment

class OrderSelectorFragmentFactory {
    interface FragmentCreator {
        fun create(): Fragment
    }

    private val factories: Map<OrderTabType, InstantListFragmentCreator> by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to InstantListFragmentCreator()
        )
    }

    /**
     * Returns null for any tab type other than HH_SELECTOR, and each call builds a new
     * InstantListFragment instance.
     */
    fun createFragment(tabType: OrderTabType): InstantListFragment? {
        return factories[tabType]?.create()
    }

    private class InstantListFragmentCreator : FragmentCreator {
        override fun create(): InstantListFragment {
            return InstantListFragment()
        }
    }
}
