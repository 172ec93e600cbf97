package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import nd0.HostActivities.HostActivity

/**
 * A screen of the address module shown inside its host activity: it builds its views into the
 * host's parent, hears the host's results and back key, and knows when it has been detached.
 */
abstract class BaseAddressContainer(protected val hostActivity: HostActivity) {
    var isViewDetached = false
        private set
    private var parent: LinearLayout? = null

    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.parent = parent
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /** True when the container has handled the back key. */
    open fun handleBackPressed(): Boolean = false

    open fun onDetach() {
        isViewDetached = true
    }

    fun hideLoading() {
        hostActivity.hideLoading()
    }

    fun showCommonAddressView(show: Boolean) {
        parent?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
