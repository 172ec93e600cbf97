/*
 * Sends analytics events for a drop-off selection map page and a suggestion tips bar through
 * Omega.trackEvent. Each function builds a fresh HashMap of fields and sends it under its own
 * fixed event name. The passenger id is always read from param.getUserInfoCallback?.uid and
 * becomes an empty string when that callback or uid is null. The functions keep no state between
 * calls, so they can be called in any order.
 */
package app.poi.tracking

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam

class DropoffTracking {
    companion object {
        val DROPOFF_MAP_PAGE_TYPE_DRAG = 3
        val DROPOFF_MAP_PAGE_TYPE_POINT = 2

        /**
         * Each nullable argument is stored as an empty string when null, so every key in the event
         * is present.
         */
        fun trackDropoffMove(
            param: PoiSelectParam<*, *>,
            pinCurrentDropoffId: String?,
            pinCurrentDropoffName: String?,
            currentCardOptNum: String?,
            moveReason: String?,
            absorbType: String?,
            searchId: String?
        ) {
            // The map is typed HashMap<String, Any>, so every value has to be non-null; this is
            // why each value uses the ?: "" fallback.
            val args = HashMap<String, Any>()
            args["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            args["caller_id"] = param.callerId ?: ""
            args["pin_current_dropoff_id"] = pinCurrentDropoffId ?: ""
            args["pin_current_dropoff_name"] = pinCurrentDropoffName ?: ""
            args["current_card_opt_num"] = currentCardOptNum ?: ""
            args["move_reason"] = moveReason ?: ""
            args["absorb_type"] = absorbType ?: ""
            args["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_move_ck", args)
        }

        fun trackDropoffConfirm(
            param: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            poiId: String?,
            poiName: String?,
            dropoffId: String,
            dropoffName: String,
            searchId: String?
        ) {
            val args = HashMap<String, Any>()
            args["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            // The page type is sent as a raw Int, unlike the string fields.
            args["dropoff_map_page_type"] = dropoffMapPageType
            args["poi_id"] = poiId ?: ""
            args["poi_name"] = poiName ?: ""
            // dropoffId and dropoffName are non-null parameters, so they are stored without a
            // fallback.
            args["dropoff_id"] = dropoffId
            args["dropoff_name"] = dropoffName
            args["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_confirm_ck", args)
        }

        /**
         * Unlike the other functions, param may be null here; a null param still sends the event,
         * with an empty passenger id.
         */
        fun trackPageDuration(param: PoiSelectParam<*, *>?, pubPageDuration: Long) {
            val args = HashMap<String, Any?>()
            args["passenger_id"] = param?.getUserInfoCallback?.uid ?: ""
            // Divides the Long by 1000 as a Float, so 2500 is sent as 2.5 and 0 is sent as 0.0.
            args["pub_page_duration"] = pubPageDuration.toFloat() / 1000
            Omega.trackEvent("map_wyc_select_dropoff_map_page_ex", args)
        }

        fun trackPoiClick(
            param: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            clickType: Int,
            poiId: String?,
            poiName: String?,
            query: String?,
            searchId: String?
        ) {
            val args = HashMap<String, Any>()
            args["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            args["dropoff_map_page_type"] = dropoffMapPageType
            // clickType is sent as a raw Int, like the page type.
            args["click_type"] = clickType
            args["poi_id"] = poiId ?: ""
            args["poi_name"] = poiName ?: ""
            args["query"] = query ?: ""
            args["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_poi_ck", args)
        }

        fun trackSuggestTipsClick(param: PoiSelectParam<*, *>, searchId: String?) {
            val args = HashMap<String, Any?>()
            // Only addressType values 1, 2 and 5 set page_id; any other value leaves the key out
            // of the map entirely rather than storing an empty string.
            when {
                param.addressType == 1 -> {
                    args["page_id"] = "indvpickup"
                }
                param.addressType == 2 -> {
                    args["page_id"] = "indvdestination"
                }
                param.addressType == 5 -> {
                    args["page_id"] = "waypoint"
                }
            }
            args["entrance_page_id"] = param.entrancePageId ?: ""
            // The key here is spelled passager_id, so this event does not carry a passenger_id
            // field the way the drop-off events do.
            args["passager_id"] = param.getUserInfoCallback?.uid ?: ""
            args["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_ck", args)
        }

        fun trackSuggestTipsSwitch(param: PoiSelectParam<*, *>, searchId: String?, isHaveSearchButton: Boolean) {
            val args = HashMap<String, Any?>()
            // Uses the same addressType to page_id mapping as trackSuggestTipsClick, so unmatched
            // values again send no page_id.
            when {
                param.addressType == 1 -> {
                    args["page_id"] = "indvpickup"
                }
                param.addressType == 2 -> {
                    args["page_id"] = "indvdestination"
                }
                param.addressType == 5 -> {
                    args["page_id"] = "waypoint"
                }
            }
            args["entrance_page_id"] = param.entrancePageId ?: ""
            args["passager_id"] = param.getUserInfoCallback?.uid ?: ""
            // The flag is sent as 1 for true and 0 for false.
            args["is_have_search_button"] = if (isHaveSearchButton) 1 else 0
            args["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_sw", args)
        }

        /**
         * The page-enter event carries only the passenger id.
         */
        fun trackDropoffPageEnter(param: PoiSelectParam<*, *>) {
            val args = HashMap<String, Any>()
            args["passenger_id"] = param.getUserInfoCallback?.uid ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_en", args)
        }
    }
}
