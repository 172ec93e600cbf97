package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The business areas the carpool order list can be filtered by.
 */
class SFCBusinessAreaResponse : BaseNetResponse() {
    val data: Data? = null

    class Data {
        val list: List<JsonObject>? = null
    }
}
