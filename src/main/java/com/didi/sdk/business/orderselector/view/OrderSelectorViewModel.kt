package com.didi.sdk.business.orderselector.view

import androidx.lifecycle.ViewModel

/**
 * State of the order selector's page of a tab.
 */
class OrderSelectorViewModel : ViewModel()
