/*
 * Listens to a single-action system intercept dialog. Confirm reports success to the optional
 * callback and opens the button's URL if set; cancel is a no-op.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

/**
 * 过程中- 系统弹窗处理
 *
 */
internal class SystemInterceptDialogListener(
    private val info: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.Callback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogController
) : KfDialog.Listener {

    override fun cancel() {}

    override fun onConfirm() {
        // With null info the callback is never notified and no page opens, yet the dialog is still
        // dismissed.
        if (info != null) {
            callback?.onSuccess(null, null, null)
            if (!TextUtil.isEmpty(info.url)) {
                WebNavigator.get().openUrl(activity, info.url)
            }
        }
        dialog.dismiss()
    }
}
