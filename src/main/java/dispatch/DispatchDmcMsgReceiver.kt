package dispatch

import app.push.PushMessageHandler
import app.push.message.PushMessage2
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.tools.utils.Schedulers
import service.ProvidedService

/**
 * The dispatch DMC message: its hook dialog when it has one, else its dispatch pop-up, on the
 * current activity. The first commit names no type number for it: [MSG_TYPE] is this app's.
 */
@ProvidedService(PushMessageHandler::class)
class DispatchDmcMsgReceiver : PushMessageHandler<DispatchDmcData.Data> {

    override fun getTargetMsgTypes() = intArrayOf(MSG_TYPE)

    override fun onReceived(dmcMsg: PushMessage2<DispatchDmcData.Data>) {
        val data = dmcMsg.data ?: return
        Schedulers.runOnMainThread {
            val activity = AppContextProvider.getInstance().currentActivity ?: return@runOnMainThread
            val hookInfo = DispatchDialogUtils.parseHookInfo(dmcMsg)
            if (hookInfo != null) {
                DispatchDialogUtils.showDialogInfo(activity, hookInfo)
            } else {
                DispatchDialogUtils.showDialog(activity.supportFragmentManager, activity, data.popInfo)
            }
        }
    }

    companion object {
        const val MSG_TYPE = 991009
    }
}
