/*
 * Shows the saved home and company addresses in two item views, plus a backup server switch, and
 * hands all data work to a presenter. The presenter is created in onCreateView and reports back
 * through the ContractView methods such as updateHomeView, updateCompanyView,
 * updateBackupServerSwitch and showLoading. Item clicks, menu choices and switch clicks travel the
 * other way, from the views into the presenter. A weakly held listener registered with the shared
 * home/company manager feeds outside changes into the same update methods. It is added in
 * onCreateView and must be removed in onDetach.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import ce0.HomeCompanyListener
import ce0.HomeCompanyManagerHolder
import com.didi.sdk.view.dialog.ConfirmDialog
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLog
import com.sdk.address.util.CommonAddressConverter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi
import java.lang.ref.WeakReference
import nd0.HostActivities.HostActivity
import od0.ActionDialogs.ActionDialogBuilder
import od0.ActionDialogs.ActionDialogListener

class CommonAddressContainer(hostActivity: HostActivity) : BaseAddressContainer(hostActivity), CommonAddressContract.ContractView,
    HomeCompanyItemView.HomeCompanyItemListener {
    /**
     * Stays null until onCreateView, and every call goes through ?., so events that arrive before
     * then are dropped silently.
     */
    private var presenter: CommonAddressContract.ContractPresenter? = null

    private var homeItemView: HomeCompanyItemView? = null
    private var companyItemView: HomeCompanyItemView? = null
    private var backupServerSwitch: CommonAddressBackupServerLayout? = null

    /**
     * Kept so that onDetach can remove the same instance that was added. It holds the container
     * only weakly, so the manager's reference does not keep this container reachable.
     */
    private var homeCompanyChangedListener: WeakHomeCompanyListener? = null

    /**
     * The base class sees each result first, then the presenter gets it. With no presenter yet,
     * the result reaches only the base class.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackupSwitchResult(success: Boolean) {
        hostActivity.notifyBackupSwitchResult(this, success)
    }

    override fun showLoading(cancelable: Boolean) {
        hostActivity.showLoading(cancelable)
    }

    override fun updateHomeView(homePoi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateHomeView() displayName== ${homePoi?.displayName}")

        homeItemView?.setPoi(homePoi)
    }

    /**
     * Always reports the press as consumed, even when the presenter is null. Whatever happens next
     * is up to the presenter.
     */
    override fun handleBackPressed(): Boolean {
        presenter?.onBackPressed()
        return true
    }

    override fun onCreateView(
        inflate: LayoutInflater
        , parent: LinearLayout
        , addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)

        val contentView =
            inflate.inflate(R.layout.commute_container_common_address, parent)

        // Home item view (item type 3).
        homeItemView = contentView.findViewById(R.id.home_company_item_home_view)
        // The number given here is what comes back as itemType in onSetAddressClick and
        // onItemMenuClick, so 3 means home and 4 means company.
        homeItemView?.setItemListener(3, this)

        // Company item view (item type 4).
        companyItemView = contentView.findViewById(R.id.home_company_item_company_view)
        companyItemView?.setItemListener(4, this)

        // Set backup server switch callback.
        backupServerSwitch =
            contentView.findViewById(R.id.home_company_item_backup_server_view)
        backupServerSwitch?.apply {
            // Reads the switch state when the click happens and passes it on to
            // onBackupSwitchClick.
            setOnSwitchClickListener { onBackupSwitchClick(isSwitchOn()) }
        }

        // The presenter needs this view, a context and the caller's parameters. getCommonAddress
        // starts the first load, and its results come back through the update methods.
        presenter = CommonAddressPresenter(this, parent.context, addressParam)
        presenter?.getCommonAddress()

        homeCompanyChangedListener = WeakHomeCompanyListener(this)
        // Reached through the application context. onDetach reaches the holder the same way,
        // through the host activity's application context, so the listener added here can be
        // removed there.
        HomeCompanyManagerHolder.getInstance(parent.context.applicationContext)
            .manager
            .addListener(homeCompanyChangedListener)
    }

    override fun updateBackupServerSwitch(switch: Boolean) {
        AddressLog.d(TAG, "updateBackupServerSwitch() switch== $switch")

        backupServerSwitch?.setBackupServerSwitch(switch)
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the listener added in onCreateView so the manager stops sending updates after
        // detach.
        HomeCompanyManagerHolder.getInstance(
            hostActivity.activity.applicationContext
        )
            .manager.removeListener(homeCompanyChangedListener)

        homeCompanyChangedListener = null
    }

    override fun updateCompanyView(companyPoi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateCompanyView() displayName== ${companyPoi?.displayName}")

        companyItemView?.setPoi(companyPoi)
    }

    override fun onSearchRequested() {
        hostActivity.onSearchRequested()
    }

    override fun onExit() {
        hostActivity.onExit()
    }

    override fun onSetAddressClick(itemType: Int) {
        AddressLog.d(TAG, "onClickToSet() itemType== $itemType")
        // Passing false marks this as setting a new address. The menu's revise path passes true
        // and a different success message.
        presenter?.goToSelectPoi(
            hostActivity.activity
            , itemType
            , false
            , R.string.poi_one_address_set_success
        )
    }

    private fun onBackupSwitchClick(switch: Boolean) {
        AddressLog.d(TAG, "onClickBackupSwitch() switch== $switch")

        // When isSwitchOn reports true, nothing syncs until the user confirms, and OK then calls
        // syncCommonAddress(false). Otherwise syncCommonAddress(true) runs right away.
        if (switch) showConfirmDialog() else presenter?.syncCommonAddress(true)
    }

    override fun onItemMenuClick(itemType: Int) {
        AddressLog.d(TAG, "onClickMenu() itemType== $itemType")

        // Item type 3 is home, anything else is company.
        val revise =
            if (itemType == 3) R.string.revise_home_address else R.string.revise_company_address
        val delete =
            if (itemType == 3) R.string.delete_home_address else R.string.delete_company_address
        // The first button reopens selection in revise mode (true, with the modify success
        // message). The second asks the presenter to delete that item. Both buttons call the
        // presenter before dismissing.
        ActionDialogBuilder()
            .setFirstButton(revise)
            .setSecondButton(delete)
            .setListener(object : ActionDialogListener {
                override fun onFirstClick(dialog: DialogFragment) {
                    presenter?.goToSelectPoi(
                        hostActivity.activity
                        , itemType
                        , true
                        , R.string.poi_one_address_modify_success
                    )
                    dialog.dismiss()
                }

                override fun onSecondClick(dialog: DialogFragment) {
                    presenter?.deleteHomeCompany(itemType)
                    dialog.dismiss()
                }

            }).build().show(
                hostActivity.supportFragmentManager,
                "revise_home_company_tag"
            )
    }

    private fun showConfirmDialog() {
        AddressLog.d(TAG, "showConfirmDialog()")

        // If the switch view or its context is missing, no dialog appears and nothing is synced.
        // The dialog cannot be cancelled, so the user has to pick one of the buttons.
        backupServerSwitch?.context?.applicationContext?.let { retContext ->
            ConfirmDialog.ConfirmDialogBuilder(
                retContext
            )
                .setTitle(retContext.getString(R.string.sync_dialog_title_msg))
                .setContent(retContext.getString(R.string.sync_dialog_content_msg))
                .setNegativeButton(
                    retContext.getString(R.string.sync_dialog_cancel_msg)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(
                    R.string.sync_dialog_ok_msg
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Only the positive button starts a sync. Cancel just closes the dialog.
                    presenter?.syncCommonAddress(false)
                }
                .setCancelable(false)
                .build()
                .show(
                    hostActivity.supportFragmentManager, "sync_dialog_close_tag"
                )
        }
    }

    /**
     * Turns manager callbacks into view updates, converting each RpcPoi with
     * CommonAddressConverter. Once the container has been collected, every callback does nothing.
     */
    private class WeakHomeCompanyListener(container: CommonAddressContainer) :
        HomeCompanyListener {
        private val weakReference: WeakReference<CommonAddressContainer> = WeakReference(container)

        override fun onHomeChanged(homePoi: RpcPoi?) {
            weakReference.get()
                ?.updateHomeView(CommonAddressConverter.poiToCommonPoi(homePoi))
        }

        override fun onCompanyChanged(companyPoi: RpcPoi?) {
            weakReference.get()
                ?.updateCompanyView(CommonAddressConverter.poiToCommonPoi(companyPoi))
        }

        /**
         * The reference is read separately for each update, so if the container is collected
         * between the two reads, only the home view gets updated.
         */
        override fun onHomeAndCompanyChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?) {
            weakReference.get()
                ?.updateHomeView(CommonAddressConverter.poiToCommonPoi(homePoi))
            weakReference.get()
                ?.updateCompanyView(CommonAddressConverter.poiToCommonPoi(companyPoi))
        }

        /**
         * A cleared address is passed on as a null poi, which the item view receives through
         * setPoi.
         */
        override fun onHomeCleared() {
            weakReference.get()?.updateHomeView(null)
        }

        override fun onCompanyCleared() {
            weakReference.get()?.updateCompanyView(null)
        }

        /**
         * Clears both items, again reading the weak reference once for each view.
         */
        override fun onAllCleared() {
            weakReference.get()?.updateHomeView(null)
            weakReference.get()?.updateCompanyView(null)
        }
    }

    companion object {
        private const val TAG = "CommonAddressContainer"
    }
}
