/*
 * Sends the drunk-passenger report requests. Each public method sets a path and its own params on
 * a NetParam builder, then send adds the shared base URL and POST before building it and handing
 * it to NetRequestManager. Both requests key the order as oid.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * Requests of the drunk-passenger report.
 */
object DrunkReportBiz {
    /**
     * Fetches the report info for one order; only oid is sent.
     */
    fun requestReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>): Any? {
        return send(NetParam.Builder().setPath("dGetDrunkReportInfo").addParam("oid", orderId), callback)
    }

    /**
     * Submits one answer: the question id and answer type go alongside oid, all as plain strings.
     */
    fun report(orderId: String, questionId: String, answerType: String,
               callback: NetRequestCallback<DrunkReportResult>): Any? {
        return send(NetParam.Builder().setPath("dDrunkReport").addParam("oid", orderId)
            .addParam("question_id", questionId).addParam("answer_type", answerType), callback)
    }

    /**
     * Finishing the builder here gives both calls the same base URL and request type; no thread
     * type is set here, unlike the route query.
     */
    private fun <T> send(builder: NetParam.Builder, callback: NetRequestCallback<T>): Any? {
        val param = builder.setBaseUrl(ServerConfig.getInstance().baseUrl)
            .setRequestType(NetRequestType.POST)
            .build()
        return NetRequestManager.getInstance().sendRequest(param, callback)
    }
}
