package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The carpool home page's activities.
 */
class SFCActResponse : BaseNetResponse() {
    val data: JsonObject? = null
}
