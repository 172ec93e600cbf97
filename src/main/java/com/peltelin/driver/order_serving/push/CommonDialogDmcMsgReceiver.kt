/*
 * Handles the common dialog push message, type 991008, and turns it into an arrival intercept for
 * the current order. onReceived logs each message and then drops it unless there is a cached
 * current order, the message content holds that order's id, the status is 1 and the order is
 * interceptable. Only then is interceptJson parsed by parseInterceptModel and handed to
 * ArrivedInterceptUtil.handle. Any failed check or failed parse ends handling silently.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.DriverLogger
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import app.push.PushMessageHandler
import app.push.message.PushMessage2
import service.ProvidedService

/**
 * 文件描述：通用弹窗dmc消息接收处理
 *
 */
@ProvidedService(PushMessageHandler::class)
class CommonDialogDmcMsgReceiver : PushMessageHandler<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(
            991008 // 通用弹窗
        )
    }

    override fun onReceived(dmcMsg: PushMessage2<CommonDialogDmcResultMsg>) {
        DriverLogger.getInstance().info(
            "CommonDialogDmcMsgReceiver -> ",
            "msgType = " + getTargetMsgTypes().contentToString() + ", data = " + dmcMsg.data
        )
        val data = dmcMsg.data ?: return
        val orderInfo: NOrderInfo = OrderCache.getInstance().orderInfo ?: return // 订单为空，丢弃这条消息
        // The order id is matched as a substring, so it can sit anywhere in the content; for
        // example, order id 88 matches content "order 88 arrived".
        if (TextUtil.isEmpty(data.content) || !data.content.contains(orderInfo.mOrderId)) { // 弹窗的订单号与当前订单号不相同，丢弃这条消息
            return
        }
        // A null status, or any value other than 1, leaves the message ignored after logging.
        if (data.status != null && data.status == 1) {
            if (!orderInfo.isInterceptable) { // 订单不可拦截，丢弃这条消息
                return
            }
            val interceptModel: InterceptModel = parseInterceptModel(data.interceptJson)
                ?: return
            ArrivedInterceptUtil.handle(interceptModel) // 接管消息处理
        }
    }


    /**
     * 解析拦截模型
     */
    fun parseInterceptModel(json: String?): InterceptModel? {
        // Null or empty json, and any exception from Gson, both give null, which makes onReceived
        // drop the message.
        if (TextUtil.isEmpty(json)) {
            return null
        }
        try {
            return Gson().fromJson(json, InterceptModel::class.java)
        } catch (e: Throwable) {
            return null
        }
    }

}
