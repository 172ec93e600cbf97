package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * State of the carpool order list page: filters and the latest order list of each type.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    val businessAreaLiveData = MutableLiveData<List<JsonObject>?>()
    val destCountyLiveData = MutableLiveData<List<Address>?>()
    val orderListLiveData = MutableLiveData<Pair<Int, SFCOrderResponse>>()

    fun onOrderListSuccess(type: Int, response: SFCOrderResponse) {
        orderListLiveData.postValue(type to response)
    }

    /**
     * The list of that type keeps what it showed; the server message is shown.
     */
    fun onOrderListError(type: Int, response: BaseNetResponse?) {
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
}
