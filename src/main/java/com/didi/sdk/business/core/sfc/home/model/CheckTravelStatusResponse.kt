package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The status of a carpool travel.
 */
class CheckTravelStatusResponse : BaseNetResponse() {
    val data: Data? = null

    class Data {
        val status: Int? = null
    }
}
