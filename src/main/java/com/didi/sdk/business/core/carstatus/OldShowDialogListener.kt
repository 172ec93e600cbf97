/*
 * Listens to a two-button dialog built from a set-online-status response. Each button opens its
 * URL from the response, if any, then dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldShowDialogListener(
    private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData, private val dialog: DialogController,
    private val context: Context?
) : KfDialog.Listener {

    /**
     * The mapping is crossed: cancel opens right_url while confirm opens left_url.
     */
    override fun cancel() {
        openUrl(data.right_url)
        dialog.dismiss()
    }

    override fun onConfirm() {
        openUrl(data.left_url)
        dialog.dismiss()
    }

    private fun openUrl(url: String) {
        // Navigation is skipped with a null context or an empty URL, but the caller still
        // dismisses.
        if (context != null && !TextUtil.isEmpty(url)) {
            WebNavigator.get().openUrl(context, url)
        }
    }
}
