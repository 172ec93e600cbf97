/*
 * Maps an order's dispatch type to an ordered list of grab-dialog steps. The companion builds two
 * fixed lists once, at class load, and selectOrderRes returns one of them, the same instance on
 * every call.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

class OrderSelectorConfig {

    companion object DispatchTypeSelector {
        /**
         * default normal order
         */
        private val GRAB_NORMAL_ORDER: ArrayList<GrabDialogRes>
        /**
         * mutual order
         */
        private val GRAB_NUTUAL_SELECTION_ORDER: ArrayList<GrabDialogRes>

        init{
            // Both sequences begin with the intercept-status check.
            GRAB_NORMAL_ORDER = arrayListOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK)
            GRAB_NUTUAL_SELECTION_ORDER = arrayListOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NUTUAL_SELECTION, GrabDialogRes.ASK_IF_PSG_AGREE, GrabDialogRes.QUERY_IF_PSG_AGREE)
        }

        /**
         * 根据orderDispatchType来决策应该使用的GrabDialogRes
         */
        fun selectOrderRes(orderDispatchType : Int) : ArrayList<GrabDialogRes>{
            // Only type 1 picks the mutual-selection steps, and any other value, such as 0 or -1,
            // gets the normal sequence.
            when(orderDispatchType){
                1 ->
                    return GRAB_NUTUAL_SELECTION_ORDER
                else ->
                    return GRAB_NORMAL_ORDER
            }
        }
    }

}
