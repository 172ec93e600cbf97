package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/**
 * The order selector's page host; each tab's list has a view model of [BaseListViewModel].
 */
class OrderSelectorActivity : FragmentActivity() {

    abstract class BaseListViewModel : ViewModel()
}
