/*
 * Reports the outcome of publishing a travel to block and toasts failure messages. On both paths
 * it records the reply's errno in model.publishErrno after block has run.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ktx.string

class PublishTravelCallback(val block: (Boolean, String) -> Unit, val model: SFCHomeViewModel) :
    NetRequestCallback<SFCPublishTravelResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        ToastHelper.getInstance().showToast(response?.errmsg)
        // Errors always pass an empty message, so block never sees the server text here.
        block.invoke(false, "")
        model.publishErrno = response?.errno
    }

    override fun onReceiveResponse(id: String?, response: SFCPublishTravelResponse?) {
        val success = (response != null) && response.errno == 0
        // A null reply or a missing data message becomes an empty string, so block never receives
        // null.
        block.invoke(success, response?.data?.message ?: "")
        // The toast appears only for a failed reply whose data isDataValid rejects. Block has
        // already been told of the failure either way.
        if (!success) {
            // Show the server message, or a default tip when it is empty
            if (!OnlineStateBusinessService.getInstance().isDataValid(response?.data)) {
                val errMsg = if (!TextUtil.isEmpty(response?.errmsg)) response?.errmsg else string(R.string.hh_sfc_home_publish_travel_fail_tip)
                ToastHelper.getInstance().showToast(errMsg)
            }
        }
        // This is written after block runs, so a block that reads publishErrno still sees the
        // previous value.
        model.publishErrno = response?.errno
    }
}
