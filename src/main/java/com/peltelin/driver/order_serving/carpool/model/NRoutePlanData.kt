package com.peltelin.driver.order_serving.carpool.model

/**
 * One stop of a carpool route plan: the order it belongs to.
 */
class NRoutePlanData {
    var oid: String? = null
}
