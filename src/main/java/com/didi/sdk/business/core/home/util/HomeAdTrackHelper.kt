package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.net.core.NetRequestClient
import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.Response
import java.io.IOException

/**
 * Ad tracking: a click on an ad resource calls each of its click-tracking URLs (GET; a
 * malformed one is skipped).
 */
object HomeAdTrackHelper {

    fun trackClicks(urls: List<String>?) {
        val client = NetRequestClient(AppContextProvider.getInstance().getAppContext())
        urls?.filter { HttpUrl.parse(it) != null }?.forEach {
            client.send(NetRequestType.GET, it, emptyMap(), emptyMap(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
    }
}
