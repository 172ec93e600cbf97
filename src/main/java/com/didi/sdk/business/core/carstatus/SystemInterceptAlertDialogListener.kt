/*
 * Listens to a two-button system intercept dialog. Each button, when its info is present, reports
 * an outcome to the optional callback and opens that button's URL. The dialog is dismissed either
 * way.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

/**
 * 过程中-系统弹窗处理
 *
 */
internal class SystemInterceptAlertDialogListener(
    private val info: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.Callback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogController,
    private val cancelInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?
) : KfDialog.Listener {

    override fun cancel() {
        // The cancel button reports success, while confirm below reports failure. A null
        // cancelInfo means only dismissal.
        if (cancelInfo != null) {
            callback?.onSuccess(null, null, null)
            if (!TextUtil.isEmpty(cancelInfo.url)) {
                WebNavigator.get().openUrl(activity, cancelInfo.url)
            }
        }
        dialog.dismiss()
    }

    override fun onConfirm() {
        if (info != null) {
            // Confirm reports failure, the reverse of cancel. The callback is notified before the
            // URL opens.
            callback?.onFail(null, null, null)
            if (!TextUtil.isEmpty(info.url)) {
                WebNavigator.get().openUrl(activity, info.url)
            }
        }
        dialog.dismiss()
    }
}
