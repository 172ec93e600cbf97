/*
 * Declares both sides of the common-address screen's contract. The view shows loading, the home
 * and company rows, the backup-server switch and its result. The presenter loads the addresses,
 * opens POI selection, toggles syncing, deletes a row's address and receives the activity result
 * and back presses.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The common-address (home and company) screen: what its presenter asks of the view, and what the
 * view asks of its presenter.
 */
interface CommonAddressContract {
    interface ContractView {
        /**
         * Tells the presenter whether the view is already gone, so it can skip view updates.
         */
        val isViewDetached: Boolean
        fun showLoading(cancelable: Boolean)
        fun hideLoading()
        fun showCommonAddressView(show: Boolean)
        fun updateHomeView(homePoi: RpcCommonPoi?)
        fun updateCompanyView(companyPoi: RpcCommonPoi?)
        fun updateBackupServerSwitch(switch: Boolean)
        fun onBackupSwitchResult(success: Boolean)
        fun onSearchRequested()
        fun onExit()

        /**
         * Passes null to both row updates, so each row takes its empty state.
         */
        fun clearHomeAndCompany() {
            updateHomeView(null)
            updateCompanyView(null)
        }
    }

    interface ContractPresenter {
        fun getCommonAddress()
        /**
         * The string resource is the toast text to show when the selection succeeds.
         */
        fun goToSelectPoi(activity: Activity, addressType: Int, revise: Boolean, @StringRes successToastTextRes: Int)
        fun syncCommonAddress(switchOn: Boolean)
        fun deleteHomeCompany(addressType: Int)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onBackPressed()
    }
}
