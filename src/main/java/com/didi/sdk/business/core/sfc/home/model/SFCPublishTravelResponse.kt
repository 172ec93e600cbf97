package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer to publishing a carpool travel: the server's message for the driver.
 */
class SFCPublishTravelResponse : BaseNetResponse() {
    val data: Data? = null

    class Data {
        val message: String? = null
    }
}
