/*
 * Helpers that turn dispatch push data into dialogs. showDialog passes a DispatchDialog to
 * DialogManager. parseHookInfo decodes the message's hookInfo JSON into a DialogInfo, which
 * showDialogInfo can then display through DialogService after adding a default button if needed.
 * No state is kept between calls.
 */
package dispatch

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ServiceHub
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.DialogManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dialog.DispatchDialog
import app.push.message.PushMessage2
import util.CollectionUtils

object DispatchDialogUtils {

    fun showDialog(supportFragmentManager: FragmentManager, context: Context, info: DispatchDmcData.PopInfo?) {
        // The dialog is shown when info is null or has non-empty content; only a non-null info
        // with empty content is skipped.
        if(info==null || !TextUtils.isEmpty(info.content)){
            DialogManager.get().show(supportFragmentManager, DispatchDialog(context, info), 0)
        }
    }


    fun parseHookInfo(dmcMsg: PushMessage2<DispatchDmcData.Data>): com.didi.sdk.business.api.DialogServiceProvider.DialogInfo? {
        var dialogInfo: com.didi.sdk.business.api.DialogServiceProvider.DialogInfo? = null
        try {
            // A null data or an empty hookInfo skips parsing, so the method returns null.
            if (!TextUtils.isEmpty(dmcMsg.data?.hookInfo)) {
                val gson = Gson()
                val exceptionInfo = gson.fromJson(dmcMsg.data?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                dialogInfo = exceptionInfo.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON is caught here; it is logged and the method returns null.
            ServiceHub.logger().error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    fun showDialogInfo(context: Context, info: com.didi.sdk.business.api.DialogServiceProvider.DialogInfo?) {
        // A null info or a blank title shows nothing.
        if(info == null || TextUtils.isEmpty(info.title)){
            return
        }
        // A dialog without buttons gets one highlighted button of type 2, labelled with the
        // hh_dispatch_know string. This writes into the caller's info object.
        if(CollectionUtils.isEmpty(info.button)){
            val buttons : MutableList<com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo> = ArrayList()
            val buttonButtonInfo = com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo()
            buttonButtonInfo.text = context.getString(com.didi.sdk.business.core.dispatch.R.string.hh_dispatch_know)
            buttonButtonInfo.is_highlight = true
            buttonButtonInfo.type = 2
            buttons.add(buttonButtonInfo)
            info.button = buttons
        }
        DialogService.get().show(context, info)
    }


}
