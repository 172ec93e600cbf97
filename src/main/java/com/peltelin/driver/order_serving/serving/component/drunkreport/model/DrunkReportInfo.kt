package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer about the drunk-report question of an order.
 */
class DrunkReportInfo : BaseNetResponse() {
    val data: Data? = null

    class Data
}
