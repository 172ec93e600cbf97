/*
 * Handles the home index reply. A good reply is passed to handleSfcIndex only when its JSON
 * differs from the stored index; otherwise loading simply finishes. Failures clear the stored
 * index and post true and null to the live data.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(val model: SFCHomeViewModel) :
    NetRequestCallback<SFCIndexResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.loadingLiveData.postValue(true)
        model.state.sfcIndex = null
        model.sfcLiveData.postValue(null)
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        if (response != null && response.errno == 0 && response.data != null) {
            //数据刷新才生效
            if (Gson().toJson(model.state.sfcIndex) != Gson().toJson(response.data)) {
                model.handleSfcIndex(response)
            } else {
                model.finishLoading()
            }
        } else {
            // A null reply, a non-zero errno or missing data all take the error path.
            onReceiveError(id, response)
        }
    }
}
