/*
 * Sends analytics events for the order-selection pages through the tracker returned by
 * TrackingApi. Each method builds a fresh HashMap of its arguments under fixed keys and sends it
 * with a fixed event name. No state is kept between calls. The three page-name constants sit
 * beside these methods for callers that need a page identifier.
 */
package orderselector.tracking

import com.didi.sdk.business.api.TrackingApi

class OrderSelectorTracking {
    companion object Tracker {

        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list" //普通播单即时播单
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept" //立刻拦截+播单
        const val ORDER_SELECTOR_PAGE = "order_selector" // 播单大厅

        @JvmStatic
        fun trackPageShow(sessionId: String?) {
            // HashMap accepts null values, so a null sessionId is added as a null entry rather
            // than left out.
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_pg_sd", map)
        }

        @JvmStatic
        fun trackCardPick(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
                put("order_id", orderId)
                // The dispatch type is sent as an Int under the key "module".
                put("module", orderDispatchType)
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_card_pick_ck", map)
        }

        @JvmStatic
        fun trackPageSwitch(sessionId: String?, status: Int) {
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
                put("status", status)
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_pg_sw", map)
        }

        @JvmStatic
        fun trackRefreshClick() {
            // This event is sent without a parameter map, so it carries no session id.
            TrackingApi.getTracker().trackEvent("hh_choose_order_refresh_ck")
        }

        @JvmStatic
        fun trackCardSwitch(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
                put("order_id", orderId)
                put("module", orderDispatchType)
                // The page field is a fixed literal label, whereas trackCardPick sends no page key
                // at all.
                put("page", "选单大厅")
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_card_sw", map)
        }

        @JvmStatic
        fun trackSortConfirm(sessionId: String?, sortName: String?) {
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
                put("sort_name", sortName)
                put("page", "选单大厅")
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_sort_confirm_ck", map)
        }

        @JvmStatic
        fun trackSortIconClick(sessionId: String?) {
            var map = HashMap<String, Any?>().apply {
                put("session_id", sessionId)
                put("page", "选单大厅")
            }

            TrackingApi.getTracker().trackEvent("hh_choose_order_sort_icon_ck", map)
        }
    }
}
