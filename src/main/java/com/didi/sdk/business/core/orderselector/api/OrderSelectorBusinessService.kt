/*
 * Maps a fragment to its tracking page type. The instant list and the tab page each get their
 * OrderSelectorTracking constant, and any other fragment gets null.
 */
package com.didi.sdk.business.core.orderselector.api

import com.didi.sdk.business.api.PageTypeProvider
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantListFragment
import com.didi.sdk.business.orderselector.view.OrderSelectorFragment
import orderselector.tracking.OrderSelectorTracking

/**
 * The order selector business: its pages' tracking types.
 */
object OrderSelectorBusinessService {

    /**
     * Returns the object itself, for Java callers that use a getInstance accessor.
     */
    @JvmStatic
    fun getInstance() = this

    fun getPageTypeProvider() = PageTypeProvider { fragment ->
        when (fragment) {
            is InstantListFragment -> OrderSelectorTracking.ORDER_SELECTOR_INSTANT_PAGE
            is OrderSelectorFragment -> OrderSelectorTracking.ORDER_SELECTOR_PAGE
            else -> null
        }
    }
}
