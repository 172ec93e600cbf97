package com.didi.sdk.business.core.orderselector.view.instant_list

import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity

/**
 * State of the instant order page (tab HH_SELECTOR).
 */
class InstantOrderListViewModel : OrderSelectorActivity.BaseListViewModel()
