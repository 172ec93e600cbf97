/*
 * Builds the common request parameters for payment calls and passes them to HttpHelper, or creates
 * RPC services bound to one base URL. The constructor initializes SystemUtil with the context
 * before any parameter is read. buildBaseParams assembles device info, the caller's
 * UniversalPayParams and stored values into a fresh map on every call. requestWithExtra layers
 * caller-specific entries over that map.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import app.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import uuid.UuidUtil;

import java.util.HashMap;
import java.util.Map;

import util.CollectionUtils;

import app.build.DeviceInfo;

public class HttpManager {

    public static final String TAG = "HttpManager";

    public HttpHelper httpHelper;
    public Context context;
    public UniversalPayParams params;
    public String baseUrl;

    public HttpManager(Context context, UniversalPayParams params, String url) {
        SystemUtil.init(context);
        this.context = context;
        httpHelper = new HttpHelper();
        this.params = params;
        this.baseUrl = url;
    }

    /**
     * Extras are added after the base map is built, so a key present in both takes the extra
     * value. Null or empty extras are skipped.
     */
    public Map<String, Object> requestWithExtra(@Nullable Map<String, String> extraParams, Object o) {
        Map<String, String> allParams = buildBaseParams();
        if (!CollectionUtils.isEmpty(extraParams)) {
            allParams.putAll(extraParams);
        }
        return httpHelper.request(allParams, o);
    }

    /**
     * Later puts replace earlier ones with the same key, so the order of the steps below decides
     * which value wins.
     */
    public Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        if(this.params != null) {
            params.put("oid", this.params.oid);
            params.put("product_id", "" + this.params.bid);
            params.put("access_key_id", "" + this.params.accessKeyId);
            // This token is replaced below by the stored "token" value whenever that step is
            // reached without an exception.
            params.put("token", this.params.outToken);
        }

        //其他通用参数
        try {
            params.put("lang", "zh-CN");
            params.put("suuid", UuidUtil.getUuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", PayBaseParamUtil.getString(context, "uuid"));
            params.put("token", PayBaseParamUtil.getString(context, "token"));
            // app uni id
            params.put("app_uni_id", DeviceInfo.getUniId(context));
            // Stored payment params are merged last and can override any earlier key, such as
            // appversion or token. Entries with a null key or value are skipped, and values are
            // sent as their toString form.
            Map<String, Object> payParams = PayBaseParamUtil.getParams(context);
            for (Map.Entry<String, Object> entry : payParams.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch(Exception e) {
            // The map keeps whatever entries were added before the exception, and the request
            // still proceeds with them.
            e.printStackTrace();
        }


        // Only the key names are logged, not their values.
        LogUtil.fi(TAG, "buildBaseParams-> " + params.keySet().toString());
        return params;
    }

    public Map<String, Object> request(Object o) {
        return httpHelper.request(buildBaseParams(), o);
    }

    /**
     * A new RpcServiceFactory is created on each call. Every service it returns targets the
     * baseUrl given to the constructor.
     */
    public <T extends RpcService> T createService(Class<T> clazz) {
        final com.didichuxing.foundation.rpc.RpcServiceFactory factory
                = new RpcServiceFactory(context);
        return factory.newRpcService(clazz, baseUrl);
    }

}
