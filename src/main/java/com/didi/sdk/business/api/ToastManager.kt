package com.didi.sdk.business.api

import androidx.annotation.StringRes
import com.didi.sdk.business.view.toast.ToastUtil

/**
 * Short toasts of the app's texts, shown through [ToastUtil].
 */
object ToastManager {

    @JvmStatic
    fun instance() = this

    fun showToast(@StringRes msgRes: Int) = ToastUtil.showShortRes(msgRes)
}
