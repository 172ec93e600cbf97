/*
 * Resumes the start-off flow once the start-off intercept dialog reports success; other outcomes
 * fall to SimpleCallback's own handling.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

/**
 * 上班弹窗拦截回调处理。
 */
internal class StartOffInterceptCallback : DialogServiceProvider.SimpleCallback<Any>() {

    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        // 继续上班流程
        OnlineStateBusinessService.get().startOff()
    }
}
