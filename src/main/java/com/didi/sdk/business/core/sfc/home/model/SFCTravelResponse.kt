/*
 * Keeps the answer's data as an untyped Gson JsonObject for callers to read.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The driver's carpool travels.
 */
class SFCTravelResponse : BaseNetResponse() {
    val data: JsonObject? = null
}
