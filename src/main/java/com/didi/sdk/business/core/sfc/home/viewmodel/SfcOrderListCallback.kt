/*
 * Forwards an order-list reply to SFCMatchOrderListViewModel, tagged with the type fixed at
 * construction. Any transport error, null reply or nonzero errno is reported through
 * onOrderListError, and only errno 0 reaches onOrderListSuccess.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcOrderListCallback(private val model: SFCMatchOrderListViewModel, private val type: Int) : NetRequestCallback<SFCOrderResponse> {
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
