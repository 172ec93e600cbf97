package com.didi.sdk.business.config.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Requests of the server config.
 */
object BizServerConfigBiz {
    /**
     * Sends the request with no one waiting for its answer.
     */
    @JvmStatic
    fun sendRequest(param: NetParam): Any? {
        return NetRequestManager.getInstance().sendRequest<BaseNetResponse>(param, null)
    }
}
