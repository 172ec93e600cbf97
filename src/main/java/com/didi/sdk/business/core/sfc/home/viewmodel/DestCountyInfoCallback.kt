/*
 * Handles the destination-county reply for SFCMatchOrderListViewModel. Both callback paths hide
 * the loading indicator before anything else, so it never stays visible after a reply or an error.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyInfoCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingManager.getInstance().hideLoading()
        // Success needs a non-null reply with errno 0. A null reply falls to the toast with a null
        // message, and a missing data object posts a null list to destCountyLiveData.
        if (response != null && response.errno == 0) {
            model.destCountyLiveData.postValue(response.data?.list)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
        }
    }
}
