/*
 * Passes each order-list result back to SFCMatchOrderListViewModel along with the type given at
 * construction. Transport errors, null replies and replies with a nonzero errno all go to
 * onOrderListError.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(private val model: SFCMatchOrderListViewModel, private val type: Int) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.onOrderListError(type, response)
    }

    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        if (response != null && response.errno == 0) {
            model.onOrderListSuccess(type, response)
        } else {
            model.onOrderListError(type, response)
        }
    }
}
