package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonObject

/**
 * State of the carpool home page: index, activities and travels, posted whole when a load ends.
 */
class SFCHomeViewModel : ViewModel() {
    class State {
        var sfcIndex: JsonObject? = null
        var sfcActs: JsonObject? = null
        var travelList: JsonObject? = null
    }

    val state = State()
    val loadingLiveData = MutableLiveData<Boolean>()
    val sfcLiveData = MutableLiveData<JsonObject?>()
    val stateLiveData = MutableLiveData<State>()
    /** The errno of the last publish-travel answer. */
    var publishErrno: Int? = null

    fun handleSfcIndex(response: SFCIndexResponse) {
        state.sfcIndex = response.data
        sfcLiveData.postValue(response.data)
        finishLoading()
    }

    fun finishLoading() {
        stateLiveData.postValue(state)
    }
}
