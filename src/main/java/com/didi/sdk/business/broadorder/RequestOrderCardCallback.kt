package com.didi.sdk.business.broadorder

import android.content.Intent
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * The answer to a broad order's card request, broadcast inside the app with the order id.
 */
class RequestOrderCardCallback(val orderId: String?) : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        BroadcastUtil.send(OnReceiveResponseWithOrderId(this)(Intent(ACTION_ORDER_CARD)))
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BroadcastUtil.send(OnReceiveErrorWithOrderId(this)(Intent(ACTION_ORDER_CARD_ERROR)))
    }

    companion object {
        const val ACTION_ORDER_CARD = "action_broad_order_card"
        const val ACTION_ORDER_CARD_ERROR = "action_broad_order_card_error"
    }
}
