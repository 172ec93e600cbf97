/*
 * Looks up a creator for an order tab type in a lazily built map, and the creator fetches the list
 * view model from a ViewModelProvider bound to the given owner; any tab type other than
 * HH_SELECTOR yields null.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    interface ViewModelCreator {
        fun createViewModel(owner: ViewModelStoreOwner): OrderSelectorActivity.BaseListViewModel?
    }

    private val factories: Map<OrderTabType, InstantListViewModelCreator> by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to InstantListViewModelCreator()
        )
    }


    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.createViewModel(owner)
    }

    private class InstantListViewModelCreator : ViewModelCreator {
        override fun createViewModel(owner: ViewModelStoreOwner): InstantOrderListViewModel {
            // Repeated calls with the same owner get back the instance already held in that
            // owner's ViewModelStore, so its state is kept between calls.
            return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
        }

    }
}
