// Stand-in for the POI SDK's common-address calls to the POI server. There is no POI server here: each call
// posts through the app's HTTP layer (NetRequestManager, okhttp) to the base URL of the app's net settings
// (paths fav/gets, fav/update, fav/delete) and the answer's JSON is parsed into RpcCommon / HttpResultBase.
package com.sdk.poibase;

import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;

public final class CommonAddressService {
    private CommonAddressService() {
    }

    /** The user's home and company with the backup-server switch. */
    public static void getCommonAddress(AddressParam<?, ?> param, NetRequestCallback<RpcCommon> callback) {
        send(request("fav/gets", param.getUserInfoCallback)
                .addParam("city_id", param.city_id)
                .addParam("productid", param.productid), callback);
    }

    /** Sets the place as the user's address of param's type (3 home, 4 company); answers the addresses. */
    public static void updateCommonAddress(PoiSelectParam<?, ?> param, RpcPoi poi, NetRequestCallback<RpcCommon> callback) {
        send(request("fav/update", param.getUserInfoCallback)
                .addParam("type", param.addressType)
                .addParam("poi_id", poi.base_info.poi_id)
                .addParam("displayname", poi.base_info.displayname)
                .addParam("address", poi.base_info.address)
                .addParam("lat", poi.base_info.lat)
                .addParam("lng", poi.base_info.lng)
                .addParam("city_id", poi.base_info.city_id), callback);
    }

    /** Switches the keeping of the addresses on the server (the backup-server switch). */
    public static void syncCommonAddress(PoiSelectParam<?, ?> param, boolean switchOn, NetRequestCallback<HttpResultBase> callback) {
        send(request("fav/update", param.getUserInfoCallback)
                .addParam("home_company_switch", switchOn ? 1 : 0), callback);
    }

    /** Deletes the user's address of param's type (and the given place's id, when one is given); answers the rest. */
    public static void deleteCommonAddress(AddressParam<?, ?> param, RpcCommonPoi poi, NetRequestCallback<RpcCommon> callback) {
        NetParam.Builder builder = request("fav/delete", param.getUserInfoCallback).addParam("type", param.addressType);
        if (poi != null) {
            builder.addParam("poi_id", poi.poi_id);
        }
        send(builder, callback);
    }

    private static NetParam.Builder request(String path, PoiUserInfoCallback user) {
        return new NetParam.Builder()
                .setPath(path)
                .setRequestType(NetRequestType.POST)
                .addParam("uid", user == null ? null : user.getUid());
    }

    private static <T> void send(NetParam.Builder builder, NetRequestCallback<T> callback) {
        NetRequestManager.getInstance().sendRequest(builder.build(), callback);
    }
}
