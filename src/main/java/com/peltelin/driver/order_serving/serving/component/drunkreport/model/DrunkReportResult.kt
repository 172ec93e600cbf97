package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer about a submitted drunk report.
 */
class DrunkReportResult : BaseNetResponse() {
    val data: Data? = null

    class Data
}
