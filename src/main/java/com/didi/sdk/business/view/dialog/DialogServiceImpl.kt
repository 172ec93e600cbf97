/*
 * show finds a FragmentActivity, builds a KfDialog with createDialog, attaches a listener chosen
 * by the button count, and shows the dialog. createDialog sets only the texts, and both methods
 * apply the same one-or-two-button rule. Changing how buttons are split in one method means
 * changing it in the other as well.
 */
package com.didi.sdk.business.view.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.SystemInterceptAlertDialogListener
import com.didi.sdk.business.core.carstatus.SystemInterceptDialogListener
import service.ProvidedService

/**
 * The app's dialog service: a [KfDialog] for each [DialogServiceProvider.DialogInfo]. With two
 * buttons the first is the cancel button and the second the confirm button.
 */
@ProvidedService(DialogServiceProvider::class)
class DialogServiceImpl : DialogServiceProvider {

    override fun show(context: Context, info: DialogServiceProvider.DialogInfo): DialogController? =
        show(context, info, null)

    override fun show(
        context: Context,
        info: DialogServiceProvider.DialogInfo,
        callback: DialogServiceProvider.Callback<Any?>?
    ): DialogController? {
        // Falls back to the current activity when the given context is not a FragmentActivity.
        // With neither available, no dialog is made and null is returned.
        val activity = context as? FragmentActivity ?: AppContextProvider.getInstance().currentActivity ?: return null
        val dialog = createDialog(activity, info)
        val buttons = info.button.orEmpty()
        // For example, buttons [Cancel, OK] give the alert listener OK first and Cancel last. One
        // button gives the single listener that button, and no buttons give it null.
        dialog.listener = if (buttons.size > 1) {
            SystemInterceptAlertDialogListener(buttons[1], callback, activity, dialog, buttons[0])
        } else {
            SystemInterceptDialogListener(buttons.firstOrNull(), callback, activity, dialog)
        }
        return dialog.show(activity)
    }

    override fun createDialog(context: Context, info: DialogServiceProvider.DialogInfo): KfDialog = KfDialog().apply {
        title = info.title
        message = info.content
        isCancelable = info.cancelable
        val buttons = info.button.orEmpty()
        if (buttons.size > 1) {
            cancelText = buttons[0].text
            confirmText = buttons[1].text
        } else {
            confirmText = buttons.firstOrNull()?.text
        }
    }
}
