package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import com.didi.sdk.tpush.IConnectionRspListener

/**
 * Hands each connection state change to [PushConnService], which shows it in its foreground
 * notification.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {

    override fun onConnectionRsp(connected: Boolean) {
        PushConnService.updateState(context, if (connected) PushConnService.STATE_CONNECTED else PushConnService.STATE_OFFLINE)
    }

    interface Callback {
        fun onSuccess()

        fun onFailure(code: Int)
    }
}
