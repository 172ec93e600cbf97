package com.didi.sdk.foundation.net.biz;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.NetConstants;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetSpiDepsApi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Headers and params that go with every request.
 */
public final class CommonReqHandle {

    public static Map<String, String> buildHeaders(String requestUrl) {
        Map<String, String> headers = new HashMap<>();
        headers.put(NetConstants.HeaderParams.RID_HEADER, UUID.randomUUID().toString());
        return headers;
    }

    /**
     * The param's own params, plus os when it adds common params and the user token when it needs
     * auth.
     */
    public static Map<String, Object> buildParams(NetParam param, String requestUrl) {
        Map<String, Object> params = new HashMap<>(param.getParams());
        if (param.isAddCommonParams()) {
            params.put(NetConstants.CommonParams.OS, "android");
        }
        String token = NetSpiDepsApi.getUserToken();
        if (param.isNeedAuth() && !TextUtils.isEmpty(token)) {
            params.put(NetConstants.CommonParams.TOKEN, token);
        }
        return params;
    }
}
