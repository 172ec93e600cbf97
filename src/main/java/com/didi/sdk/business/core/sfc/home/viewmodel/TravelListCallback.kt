/*
 * Stores the travel list from a reply in the view model state, using null on error or for a null
 * reply, then calls finishLoading.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(val model: SFCHomeViewModel) :
    NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.state.travelList = null
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        // Errno is not checked, so a failed reply still stores whatever data it carries.
        model.state.travelList = response?.data
        model.finishLoading()
    }
}
