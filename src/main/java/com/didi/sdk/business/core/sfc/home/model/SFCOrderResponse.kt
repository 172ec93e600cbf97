package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * One page of a carpool order list.
 */
class SFCOrderResponse : BaseNetResponse() {
    val data: JsonObject? = null
}
