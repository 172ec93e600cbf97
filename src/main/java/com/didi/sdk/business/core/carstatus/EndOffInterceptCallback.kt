/*
 * Handles the result of the end-off intercept dialog. On success it may go on to end off, and on
 * either outcome it clears the intervene dialog's showing flag.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * 下班拦截弹窗回调处理
 *
 */
class EndOffInterceptCallback(private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData)
    : DialogServiceProvider.SimpleCallback<Any>() {

    override fun onFail(dialogOrderId: String?, response: Any?, key: String?) {
        // 重置下班干预弹窗展示标志
        EndOffInterveneDialog.setShowing(false)
    }

    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        // Only intercept type 1 continues the end-off request with default params; any other type
        // just closes out the dialog.
        if (data.type == 1) {
            OnlineStateBusinessService.get().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        // 重置下班干预弹窗展示标志
        EndOffInterveneDialog.setShowing(false)
    }
}
