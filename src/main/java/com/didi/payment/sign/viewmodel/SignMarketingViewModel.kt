package com.didi.payment.sign.viewmodel

import androidx.lifecycle.ViewModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType

/** The reward popup's texts and the link its button opens. */
class SignRewardContent(val title: String?, val text: String?, val buttonText: String?, val link: String?)

class SignReward(val content: SignRewardContent?)

class SignRewardResponse : BaseNetResponse() {
    var data: SignReward? = null
}

/**
 * The marketing after an agreement is signed: asks the server (`sign/success_reward` on the app's base
 * URL) for the reward; an answer with a reward content reaches the callback, any other answer nothing.
 */
class SignMarketingViewModel : ViewModel() {

    fun requestSignSucReward(requestParams: HashMap<String, Any?>?, onReward: (SignReward) -> Unit) {
        val param = NetParam.Builder()
            .setPath("sign/success_reward")
            .setRequestType(NetRequestType.POST)
        requestParams?.forEach { (key, value) -> param.addParam(key, value) }
        NetRequestManager.getInstance().sendRequest(param.build(), object : NetRequestCallback<SignRewardResponse> {
            override fun onReceiveResponse(id: String?, response: SignRewardResponse?) {
                response?.data?.takeIf { it.content != null }?.let(onReward)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            }
        })
    }
}
