package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel
import com.didi.sdk.business.core.sfc.home.viewmodel.SfcOrderListCallback

/**
 * Loads the matched orders of a type, within the chosen address's county, into the view model.
 */
class MatchOrderPresenter(private val model: SFCMatchOrderListViewModel, private val type: Int) {
    private var address: Address? = null

    fun setAddress(address: Address) {
        this.address = address
    }

    fun refresh() {
        SFCHomeBiz.getMatchOrderList(type, address?.county, SfcOrderListCallback(model, type))
    }
}
