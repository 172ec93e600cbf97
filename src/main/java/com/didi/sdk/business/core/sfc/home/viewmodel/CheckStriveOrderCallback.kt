/*
 * Turns the reply of an order check into one Boolean for the caller's block. The loading indicator
 * is hidden on every path, and the block is invoked exactly once per callback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(private val checkResultBlock: (Boolean) -> Unit) : NetRequestCallback<BaseNetResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        // The block gets true only for a non-null reply with errno 0. Every other outcome shows
        // the error message as a toast and passes false.
        if (response != null && response.errno == 0) {
            checkResultBlock.invoke(true)
        } else {
            ToastHelper.getInstance().showToast(response?.errmsg)
            checkResultBlock.invoke(false)
        }
    }
}
