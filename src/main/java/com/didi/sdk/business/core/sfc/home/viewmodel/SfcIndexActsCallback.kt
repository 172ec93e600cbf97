/*
 * Stores the activities part of the home page in the view model state, or clears it to null on
 * error. It calls finishLoading on both paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcIndexActsCallback(val model: SFCHomeViewModel) :
    NetRequestCallback<SFCActResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.state.sfcActs = null
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCActResponse?) {
        // A null reply also stores null here, because errno is not checked.
        model.state.sfcActs = response?.data
        model.finishLoading()
    }
}
