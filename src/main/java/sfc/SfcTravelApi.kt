/*
 * Builds and sends the POST requests for the sfc travel flow. Each method assembles a NetParam
 * with a base URL from SfcUrlProvider, an endpoint path and ThreadType.MAIN. It adds its arguments
 * as request parameters, hands the typed callback to NetRequestManager.sendRequest and returns its
 * result. Only queryInviteDetail uses getBaseUrl, and the others use getTravelBaseUrl. Location
 * and city values are read from LocationProvider while each request is built, so the class keeps
 * no state between calls.
 */
package sfc

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.SfcUrlProvider
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * sfc相关接口
 */
class SfcTravelApi {

    /**
     * 查询邀单详情
     */
    fun queryInviteDetail(travelId: String?, oid: String?, orderToken: String?,
                          callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // orderToken is sent under the key recall_ticket. lat, lng and city_id are not arguments;
        // they are read from LocationProvider when the request is built.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getBaseUrl())
            .setPath("dInviteDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("recall_ticket", orderToken)
            .addParam("lat", LocationProvider.getInstance().getLat())
            .addParam("lng", LocationProvider.getInstance().getLng())
            .addParam("city_id", LocationProvider.getInstance().getCityId())
            .build()
        // The Any? value is whatever sendRequest returns, passed back to the caller unchanged.
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }

    /**
     * 开始sfc行程
     * @param travelId 行程id
     * @param confirmTravelFlag 是否确认行程
     */
    fun beginTravel(travelId: String?, confirmTravelFlag: Int, callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? {
        // mic_status is 1 if AudioRecordService reports the mic open at build time and 0
        // otherwise. confirmTravelFlag goes out as confirm_travel with no check on its value.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getTravelBaseUrl())
            .setPath("dBeginTravel")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("mic_status", if (AudioRecordService.getInstance().isMicOpen()) 1 else 0)
            .addParam("confirm_travel", confirmTravelFlag)
            .addParam("lat", LocationProvider.getInstance().getLat())
            .addParam("lng", LocationProvider.getInstance().getLng())
            .addParam("city_id", LocationProvider.getInstance().getCityId())
            .build()
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }

    /**
     * 查询sfc travel详情
     */
    fun getTravelDetail(travelId: String?, oid: String?, callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // This request sends no location or city fields, only travel_id and oid, to the travel
        // base URL.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getTravelBaseUrl())
            .setPath("dGetTravelDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .build()
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }

    /**
     * 查询当前路线
     */
    fun queryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        // This request sends the current lat and lng but no city_id, unlike beginTravel and
        // queryInviteDetail.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getTravelBaseUrl())
            .setPath("dQueryRoute")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("lat", LocationProvider.getInstance().getLat())
            .addParam("lng", LocationProvider.getInstance().getLng())
            .build()
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }

    /**
     * 修改路线规划
     */
    fun changeRoute(travelId: String?, oid: String?, chType: String?, callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? {
        // chType goes out as ch_type with no validation, and null arguments reach addParam as they
        // are.
        val netParam = NetParam.Builder()
            .setBaseUrl(SfcUrlProvider.getInstance().getTravelBaseUrl())
            .setPath("dChangeRoutePlanning")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("ch_type", chType)
            .build()
        return NetRequestManager.getInstance().sendRequest(netParam, callback)
    }
}
