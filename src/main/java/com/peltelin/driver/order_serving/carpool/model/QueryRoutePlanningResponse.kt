package com.peltelin.driver.order_serving.carpool.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of dQueryRoutePlanning: the planned route of a carpool travel.
 */
class QueryRoutePlanningResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var routeList: List<NRoutePlanData>? = null
    }
}
