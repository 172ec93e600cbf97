/*
 * Listens to a one-action info dialog. Confirm opens one of the response's two URLs, chosen by
 * isRight, and dismisses the dialog; cancel does nothing.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldShowInfoDialogListener(
    private val isRight: Boolean, private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val context: Context?,
    private val dialog: DialogController
) : KfDialog.Listener {

    override fun cancel() {}

    override fun onConfirm() {
        // For example, isRight true opens right_url, and false opens left_url.
        val url = if (isRight) data.right_url else data.left_url
        if (!TextUtil.isEmpty(url) && context != null) {
            WebNavigator.get().openUrl(context, url)
        }
        // Dismisses even when nothing opened because the URL was empty or the context null.
        dialog.dismiss()
    }
}
