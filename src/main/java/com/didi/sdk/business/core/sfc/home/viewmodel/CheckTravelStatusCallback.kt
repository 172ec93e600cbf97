/*
 * Turns a travel-status reply into one call of block with a success flag, the returned status and
 * the server message. The shared loading indicator is hidden before block runs on either path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckTravelStatusCallback(val block: (Boolean, Int?, String?) -> Unit) :
    NetRequestCallback<CheckTravelStatusResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        block.invoke(false, null, response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
        LoadingManager.getInstance().hideLoading()
        // Success needs a non-null reply with errno 0. Status and message pass through as received
        // and may be null.
        block.invoke((response != null) && response.errno == 0, response?.data?.status, response?.errmsg)
    }
}
