package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The destination counties the carpool order list can be filtered by.
 */
class SFCDestCountyResponse : BaseNetResponse() {
    val data: Data? = null

    class Data {
        val list: List<Address>? = null
    }
}
