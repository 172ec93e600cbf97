package com.didi.sdk.business.core.orderselector.view.instant_list

import androidx.fragment.app.Fragment

/**
 * The order selector's page of instant orders (tab HH_SELECTOR).
 */
class InstantListFragment : Fragment()
