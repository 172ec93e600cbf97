package com.didi.sdk.business.api

import android.app.Activity
import business.dialog.LoadingDialog

/**
 * Shows the app's dialogs through its [DialogService] and one loading dialog on the current page.
 */
object DialogServiceHolder {
    private var loading: LoadingDialog? = null

    @JvmStatic
    fun getInstance() = this

    /** Tells the listener the type of the button that was tapped. */
    fun showDialog(activity: Activity, info: DialogServiceProvider.DialogInfo, listener: DialogServiceProvider.ButtonClickCallback) {
        val buttons = info.button.orEmpty()
        DialogService.get().show(activity, info, object : DialogServiceProvider.SimpleCallback<Any?>() {
            override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) =
                listener.onButtonClick(buttons[0].type, 0, key)

            override fun onFail(dialogOrderId: String?, response: Any?, key: String?) =
                listener.onButtonClick(buttons[1].type, 0, key)
        })
    }

    fun showLoading() {
        val activity = AppContextProvider.getInstance().getCurrentActivity() ?: return
        dismissLoading()
        loading = LoadingDialog(activity, null).also { it.show() }
    }

    fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }
}
