/*
 * Sends walk-navigation status events to Omega. Each call puts the status code, and the order id
 * when it is non-null and not blank, into the params. The entrance scene then picks the event key
 * or adds a page_id.
 */
package walk.navigation.line

import com.didichuxing.omega.sdk.Omega

object WalkNavigationTracker {

    // 定位失败
    const val STATUS_LOCATION_FAILED = 1

    // 距离超限
    const val STATUS_OVER_DISTANCE_LIMIT = 2

    // 请求失败
    const val STATUS_REQUEST_FAILED = 3

    // 直线
    const val STATUS_RESULT_STRAIGHT_LINE = 4

    // 曲线
    const val STATUS_RESULT_CURVE = 5

    // 无结果
    const val STATUS_NO_RESULT = 6

    fun trackNavigationStatus(orderId: String?, status: Int, entranceSence: String) {
        val params: MutableMap<String, Any> = HashMap()
        if (orderId != null && !orderId.isBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        var eventKey = "map_walk_navigation_sw"
        // Only "on_trip" and "order_end" change the event key. Any other scene, including unknown
        // ones, keeps map_walk_navigation_sw. For example, "call_wait" sends
        // map_walk_navigation_sw with page_id callwait.
        when (entranceSence) {
            "on_trip" -> {
                eventKey = "map_dropoff_walk_navigation_sw"
            }
            "call_wait" -> {
                params["page_id"] = "callwait"
            }
            "wait_pick" -> {
                params["page_id"] = "pickwait"
            }
            "order_end" -> {
                eventKey = "map_finish_walk_navigation_sw"
            }
        }
        Omega.trackEvent(eventKey, params)
    }
}
