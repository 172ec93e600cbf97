/*
 * load() uses whatever callback and params were set before it, posts one page request and passes
 * itself as the response callback. The loaded flag makes onInitLoad fire only on the object's
 * first load(). Every later answer or error arrives through onLoadResult.
 */
package app.msglist

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * Loads a page of a message box tab (PAGE_SIZE messages); the first load is told before it is sent,
 * each answer after (null when the load failed).
 */
class MsgRequest : NetRequestCallback<PagerInfo> {

    interface Callback {
        fun onInitLoad()

        fun onLoadResult(result: PagerInfo?)
    }

    private var callback: Callback? = null
    /**
     * Before setParams is called, the tab is 0 and the page is 1.
     */
    private var tabType = 0
    private var pageNumber = 1
    private var loaded = false

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setParams(tabType: Int, pageNumber: Int) {
        this.tabType = tabType
        this.pageNumber = pageNumber
    }

    fun load(): Any? {
        if (!loaded) {
            loaded = true
            callback?.onInitLoad()
        }
        // The request is a POST that asks for main-thread delivery, with tab_type, page_num and a
        // fixed page_size of 10.
        val netParam = NetParam.Builder()
            .setBaseUrl(ServerConfig.getInstance().getBaseUrl())
            .setPath("dGetMsgList")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("tab_type", tabType)
            .addParam("page_num", pageNumber)
            .addParam("page_size", PAGE_SIZE)
            .build()
        // Whatever sendRequest returns is passed back unchanged.
        return NetRequestManager.getInstance().sendRequest(netParam, this)
    }

    override fun onReceiveResponse(id: String?, response: PagerInfo?) {
        callback?.onLoadResult(response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // An error drops the server response and reports null, the same signal a missing body
        // gives through onReceiveResponse.
        callback?.onLoadResult(null)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
