package com.didi.sdk.business.orderselector.view

import androidx.fragment.app.Fragment

/**
 * The order selector's page of a tab.
 */
class OrderSelectorFragment : Fragment()
