/*
 * Asks the passport service for a push ticket after a push connection is kicked off, and reports
 * the result to a connection-state callback. It also merges the logged-in user's extra params into
 * outgoing push request maps. addPushOnKickOffError resets the shared retry counter, then hands
 * off to requestPushTicket, which resends once when the server answers ERROR_INTERNAL. The counter
 * lives in the companion object, so every caller shares it.
 */
package com.didi.sdk.foundation.push

import app.push.PushHost
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson

class PushFlavorConfig {

    companion object {
        /**
         * Counts resends of the current ticket request; only addPushOnKickOffError sets it back to
         * zero.
         */
        var mRetry = 0 // 添加Push出错时，重试的次数
        const val MAX_RETRY = 1
        const val ERROR_INTERNAL = 50000

        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            mRetry = 0
            requestPushTicket(callback)
        }

        // Sends the push ticket request; retries go through here so the retry counter is not reset
        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            // Without a logged-in user no request is sent, and the callback gets -1 right away.
            if (PushHost.getInstance().user?.isLoggedIn != true) {
                callback?.onFailure(-1)
                return
            }
            // The q parameter carries the app id and ticket as a single JSON object string.
            NetRequestManager.getInstance().sendRequest(
                NetParam.Builder()
                    .setBaseUrl(NetRequestManager.toHttpsUrl(SpiDepsApi.getBaseUrl()))
                    .setPath("/passport/login/v5/pushTicket")
                    .addParam("q", Gson().toJson(
                            mapOf("appid" to SpiDepsApi.getAppId(), "ticket" to SpiDepsApi.getTicket())))
                    .build(),
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                        // With a null callback the response is dropped entirely, so no retry
                        // happens either.
                        if (callback != null) {
                            when (value.errno) {
                                0 -> callback.onSuccess()
                                ERROR_INTERNAL -> {
                                    // 避免死循环
                                    if (mRetry < MAX_RETRY) {
                                        mRetry++
                                        requestPushTicket(callback)
                                    } else {
                                        callback.onFailure(value.errno)
                                    }
                                }
                                else -> callback.onFailure(value.errno)
                            }
                        }
                    }

                    // Transport errors give -1, the same code as not logged in, and are never
                    // retried.
                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        callback?.onFailure(-1)
                    }
                }
            )
        }

        /**
         * Changes the given map in place and returns that same map; user extras overwrite any keys
         * of the same name.
         */
        @JvmStatic
        fun fillPushParams(params: MutableMap<String, Any?>): MutableMap<String, Any?> {
            val userExtra = PushHost.getInstance().user?.extra?.params
            if (!userExtra.isNullOrEmpty()) {
                params.putAll(userExtra)
            }
            return params
        }
    }

}
