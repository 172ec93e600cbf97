package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The recommended passenger answer; data is what the recommend bar shows.
 */
class RecommendPsgResponse : BaseNetResponse() {
    val data: Data? = null

    class Data
}
