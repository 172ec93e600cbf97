/*
 * Handles the recommend passenger push message, type 991010, by sending an intent broadcast that
 * asks for the floating bar to show the text carried in the message.
 */
package com.peltelin.driver.order_serving.push

import android.content.Intent
import com.didi.sdk.business.api.DriverLogger
import com.didi.sdk.foundation.tools.BroadcastUtil
import app.push.PushMessageHandler
import app.push.message.PushMessage2
import service.ProvidedService

/**
 * 文件描述：推荐乘客浮条dmc消息接收处理
 *
 */
@ProvidedService(PushMessageHandler::class)
class RecommendPsgDmcMsgReceiver : PushMessageHandler<RecommendPsgDmcMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(
            991010 // 推荐乘客
        )
    }

    override fun onReceived(dmcMsg: PushMessage2<RecommendPsgDmcMsg>) {
        DriverLogger.getInstance().info(
            "RecommendPsgDmcMsgReceiver -> ",
            "msgType = " + getTargetMsgTypes().contentToString() + ", data = " + dmcMsg.data
        )
        val data = dmcMsg.data ?: return
        // Only status 1 triggers the broadcast; a null or any other status is logged and ignored.
        // Listeners read the text from the param_floating_bar_show_text extra, and that text is
        // passed on even when it is null.
        if (data.status != null && data.status == 1) {
            val intent = Intent("action_recommend_psg_floating_bar_show")
            intent.putExtra("param_floating_bar_show_text", data.text)
            BroadcastUtil.send(intent)
        }
    }

}
