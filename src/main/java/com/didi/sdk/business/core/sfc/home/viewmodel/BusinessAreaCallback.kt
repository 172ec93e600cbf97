/*
 * Handles the business-area reply for SFCMatchOrderListViewModel. Both the error path and the
 * reply path hide the loading indicator first, so it is cleared whatever the outcome.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        LoadingManager.getInstance().hideLoading()
        // A reply succeeds only when it is non-null and errno is 0. A null reply falls to the
        // toast with a null message, and a missing data object posts a null list.
        if (response != null && response.errno == 0) {
            model.businessAreaLiveData.postValue(response.data?.list)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
        }
    }
}
