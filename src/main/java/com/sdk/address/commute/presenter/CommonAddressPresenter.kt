/*
 * Runs the screen for the home and company common addresses: it loads them with the backup switch
 * state, opens the POI selection page to set or revise either one, deletes them, and turns server
 * backup on or off. Every repository call reports back through an HttpCallback, and each callback
 * checks isViewDetached before it touches mTargetView. All address results go through
 * updateHomeAndCompany, which pushes the home entry (type 3) and the company entry (type 4) to
 * their views and shows any missing entry as unset. goToSelectPoi tags each launch with a request
 * code, and onActivityResult uses that code to choose which returns cause a reload.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.core.util.valueIterator
import bd0.AddressRepository
import bd0.AddressRepositoryImpl
import com.didi.sdk.business.api.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.AddressLog
import com.sdk.address.util.CommonAddressSync
import com.sdk.address.util.NetworkErrorUtils as NetworkErrorUtil
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import app.map.HttpCallback
import app.map.PoiParamConverter as AddressParamUtil
import wc0.PoiSelectLauncher
import java.io.IOException

class CommonAddressPresenter(
    private val mTargetView: CommonAddressContract.ContractView,
    private val mContext: Context,
    private val mAddressParam: AddressParam<*, *>
) : CommonAddressContract.ContractPresenter{
    /**
     * The repository is built once with the param's isGlobalRequest flag, and every load, sync and
     * delete in this presenter goes through it.
     */
    private val mSelectAddressModel: AddressRepository = AddressRepositoryImpl(mContext, mAddressParam.isGlobalRequest)


    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AddressLog.debug(TAG,"onActivityResult() requestCode== $requestCode  resultCode== $resultCode data=null? ${data == null}")
        // Cancelled selections and results without data leave the views as they are.
        if (data == null || Activity.RESULT_OK != resultCode) {
            return
        }

        // Results launched with request code 0, which requestCodeFor gives for any type other than
        // 3 or 4, stop here and don't refresh.
        if (REQUEST_CODE_COMPANY_ADDRESS != requestCode && REQUEST_CODE_HOME_ADDRESS != requestCode) {
            return
        }

        // 获取公司、家地址并刷新 UI
        var commonAddresses: List<RpcCommonPoi>? = null
        // The addresses are read back from the repository by uid instead of from the returned
        // Intent, so both views refresh together; a null result clears both to unset.
        val result = mSelectAddressModel.findCommonAddress(mAddressParam.getUserInfoCallback?.uid)
        if (result != null) {
            commonAddresses = result.commonAddresses
        }
        updateHomeAndCompany(commonAddresses)
    }

    override  fun goToSelectPoi(activity: Activity,
                    addressType: Int,
                    revise: Boolean,
                    @StringRes successToastTextRes: Int
    ) {
        AddressLog.debug(TAG,"goToSelectPoi() addressType== $addressType")
        val param: PoiSelectParam<*, *> = AddressParamUtil.toPoiSelectParam(mAddressParam)
        param.addressType = addressType
        // A revise value of true becomes 1 and false becomes 0.
        param.isHomeAndCompanySet = if (revise) 1 else 0
        param.toastTextRes = successToastTextRes
        try {
            param.entrancePageId = "address"
            param.showAddressSwitch = false
            // The selection page opens without its own common address view, because this screen
            // already shows home and company.
            param.commonAddressControlType = CommonAddressControlType.HIDE_COMMON_ADDRESS_VIEW
            val theme = DidiAddressTheme().also {
                it.defaultBackgroundColor = activity.resources.getColor(R.color.poi_select_content_view_bg_color)
                it.enterPageAnim = R.anim.poi_one_address_right_in
                it.exitPageAnim = R.anim.poi_one_address_right_out
            }
            // 跳转到地址选择页面
            PoiSelectLauncher.create(activity, theme).launch(activity, param, requestCodeFor(addressType), true)
        } catch (e: AddressException) {
            // A failed launch is only logged, and the user sees nothing.
            AddressLog.debug(TAG,"goToSelectPoi() Error== $e")
        }
    }

    /**
     * 根据地址类型获取请求码。
     *
     * @param addressType 地址类型
     *
     * @return 家（3）返回家的请求码，公司（4）返回公司的请求码，其他类型返回 0。
     */
    private fun requestCodeFor(addressType: Int): Int {
        // For example, type 3 gives 101 and type 4 gives 102.
        return when (addressType) {
            3 -> REQUEST_CODE_HOME_ADDRESS
            4 -> REQUEST_CODE_COMPANY_ADDRESS
            else -> 0
        }
    }

    override  fun syncCommonAddress(switchOn: Boolean) {
        AddressLog.debug(TAG,"syncCommonAddress() switchOn== $switchOn")
        // Each exit path of the callback below must call hideLoading, except when the view has
        // already been detached.
        mTargetView.showLoading(true)
        mSelectAddressModel.syncCommonAddress(
            AddressParamUtil.toPoiSelectParam(mAddressParam), switchOn,
            object : HttpCallback<HttpResultBase> {
                override fun onSuccess(result: HttpResultBase?) {
                    AddressLog.debug(TAG,"success() result== $result")

                    // Only a non-null result with errno 0 counts as success; anything else goes
                    // through onFailure(null) and shows the same error toasts.
                    if (null != result && 0 == result.errno) {
                        // If the view is gone, this returns before onSyncSuccess, so the new
                        // switch state isn't recorded in CommonAddressSync either.
                        if (mTargetView.isViewDetached) return
                        mTargetView.hideLoading()
                        mTargetView.updateBackupServerSwitch(switchOn)
                        // The stored value is 1 when the switch is on and 0 when it is off, keyed
                        // by the current uid and type.
                        CommonAddressSync.onSyncSuccess(CommonAddressSync.currentUid(), CommonAddressSync.currentType(), if (switchOn) 1 else 0)
                    } else {
                        onFailure(null)
                    }
                }

                override fun onFailure(e: IOException?) {
                    AddressLog.debug(TAG,"failure() Error== $e")
                    if (mTargetView.isViewDetached) return
                    mTargetView.hideLoading()
                    // A network-related cause shows the network error toast; any other cause shows
                    // the backup failure toast.
                    if (NetworkErrorUtil.isNetworkErrorCause(e)) {
                        ToastHelper.showToast(mContext, R.string.poi_one_address_error_net)
                    } else {
                        ToastHelper.showToast(mContext, R.string.backup_server_home_company_fail)
                    }
                }
            }
        )
    }

    /**
     * 获取常用地址
     */
    override  fun getCommonAddress() {
        AddressLog.debug(TAG,"getCommonAddress()")
        mSelectAddressModel.getCommonAddress(mAddressParam, object : HttpCallback<RpcCommon?> {
            override fun onSuccess(value: RpcCommon?) {
                AddressLog.debug(TAG,"success() homeCompanySwitch== ${value?.homeCompanySwitch}  commonAddresses size== ${value?.commonAddresses?.size}")
                mTargetView.apply {
                    if (isViewDetached) return@apply
                    // The switch shows on only when homeCompanySwitch is exactly 1, so a null
                    // response shows it off and clears both addresses.
                    mTargetView.updateBackupServerSwitch(value != null && 1 == value.homeCompanySwitch)
                    updateHomeAndCompany(value?.commonAddresses)
                    mTargetView.showCommonAddressView(true)
                }
            }

            override fun onFailure(e: IOException?) {
                AddressLog.debug(TAG,"failure() Error== $e")
                if (mTargetView.isViewDetached) return
                // On failure the whole common address section is hidden, not emptied.
                mTargetView.showCommonAddressView(false)
            }
        })
    }

    /**
     * 删除常用地址
     *
     * @param addressType 地址类型，
     */
    override  fun deleteHomeCompany(addressType: Int) {
        AddressLog.debug(TAG,"deleteHomeCompany() addressType== $addressType")
        mTargetView.showLoading(true)
        // The param is cloned so that setting addressType doesn't change the shared mAddressParam
        // used by later requests.
        val cloneParam: AddressParam<*, *> = mAddressParam.clone()
        cloneParam.addressType = addressType
        mSelectAddressModel.deleteCommonAddress(cloneParam, null, object : HttpCallback<RpcCommon?> {
            override fun onSuccess(response: RpcCommon?) {
                AddressLog.debug(TAG,"success() response== $response")
                if (mTargetView.isViewDetached) {
                    return
                }
                // The views are cleared first, then refilled from the list the server returned
                // after the deletion.
                mTargetView.clearHomeAndCompany()
                updateHomeAndCompany(response?.commonAddresses)
                mTargetView.hideLoading()
                ToastHelper.showToast(mContext, R.string.infor_delete_success)
            }

            override fun onFailure(e: IOException) {
                AddressLog.debug(TAG,"failure() Error: $e")
                if (mTargetView.isViewDetached) {
                    return
                }
                mTargetView.hideLoading()
                if (NetworkErrorUtil.isNetworkErrorCause(e)) {
                    ToastHelper.showToast(mContext, R.string.poi_one_address_error_net)
                } else {
                    ToastHelper.showToast(
                        mContext, R.string.poi_one_address_error_message
                    )
                }
            }
        })
    }

    override fun onBackPressed() {
        mTargetView.onExit()
    }

    /**
     * 更新常用地址
     *
     * @param data 最新的常用地址数据
     */
    private fun updateHomeAndCompany(data: List<RpcCommonPoi>?) {
        AddressLog.debug(TAG,"updateHomeAndCompany() data size== ${data?.size}")
        // The map holds one view updater per address type, keyed 3 for home and 4 for company; an
        // entry is removed once its type has been handled.
        val methodArray: SparseArray<(RpcCommonPoi?) -> Unit> = SparseArray<(RpcCommonPoi?) -> Unit>()
        // 3：家，4：公司
        methodArray.append(3) { homePoi -> mTargetView.updateHomeView(homePoi)  }
        methodArray.append(4) { companyPoi -> mTargetView.updateCompanyView(companyPoi)}
        // Null and empty lists skip this loop, so both views are set to unset below.
        if (null != data && !data.isEmpty()) {
            for (tmpData in data) {
                // Types other than 3 and 4 find no updater and are skipped.
                val method = methodArray[tmpData.type]
                //调用注册的更新UI的方法
                method?.invoke(tmpData)
                // 清除已处理项
                methodArray.delete(tmpData.type)
            }
        }
        AddressLog.debug(TAG,"updateHomeAndCompany() methodArray size== ${methodArray.size()}")
        //对于数组中剩下的数据，全部更新为未设置。
        if (methodArray.size() > 0) {
            for (method in methodArray.valueIterator()) {
                method.invoke(null)
            }
        }
    }

    companion object {
        private const val TAG: String = "CommonAddressPresenter"

        /**
         * 请求地址搜索时的 Request code
         */
        private const val REQUEST_CODE_HOME_ADDRESS = 101

        /**
         * 请求地址搜索时的 Request code
         */
        private const val REQUEST_CODE_COMPANY_ADDRESS = 102
    }
}
