/*
 * Sends one hh_receive_msg_sw tracking event for a received dispatch message, with an optional
 * current dispatch id and status attached.
 */
package dispatch

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.TextUtil

object DispatchTracker {


    fun trackDispatch(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                             currentDispatchId: String?, currentDispatchStatus: Int?) {
        val map: MutableMap<String, Any?> = HashMap()
        // dispatch_id and dispatch_status are put even when null. current_dispatch_id is added
        // only when non-empty, and current_dispatch_status only when non-null.
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        if (!TextUtil.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        currentDispatchStatus?.let{map["current_dispatch_status"] = it}

        Tracker.get().track("hh_receive_msg_sw", map)
    }
}
