/*
 * Relays a filter pick to MatchOrderListFragment: the item is always applied, and an Address
 * payload is also passed to the presenter and county callback before a reload and tracking event.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.FilterLayout

/**
 * @brief 匹配订单筛选回调
 */
class MatchOrderListFragmentFilterListener(val fragment: MatchOrderListFragment) : FilterLayout.OnFilterSelectedListener{
    override fun onFilterSelected(data: FilterLayout.FilterItem) {
        fragment.applyFilterItem(data)

        // Items without an Address payload stop here, so only address filters reload the list.
        val address = data.payload as? Address ?: return
        fragment.orderPresenter().setAddress(address)
        // A null county is reported as an empty string.
        fragment.countySelectedCallback()?.onCountySelected(address.county ?: "")
        fragment.onFilterChanged()
        // Runs after setAddress so the reload uses the new address.
        fragment.orderPresenter().refresh()
        Tracker.getInstance().track("hh_sfc_filter_content_ck", fragment.buildTrackParams("county_select", address.county))
    }
}
