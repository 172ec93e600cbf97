package com.peltelin.driver.order_serving.serving.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel

/**
 * The arrived-intercept dialog: the serving page shows each model posted here.
 */
object ArrivedInterceptUtil {

    private val model = MutableLiveData<InterceptModel>()

    val dialog: LiveData<InterceptModel> get() = model

    @JvmStatic
    fun handle(interceptModel: InterceptModel) = model.postValue(interceptModel)
}
