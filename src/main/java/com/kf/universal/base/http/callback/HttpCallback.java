/*
 * Adapts an RPC callback carrying a BaseResponse to a typed PayServiceCallback. A response with
 * errno 0 has its data parsed as JSON into dataClass and delivered through onSuccess. A nonzero
 * errno, a parse that yields null, an exception while handling, or a transport IOException all end
 * in onFail. The locally detected cases use code -1 and the localized network-failure string, and
 * requestTag only labels log lines.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import app.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback<BaseResponse> {

    public static final String TAG = "HttpCallback";

    public final Class<T> dataClass;
    public final PayServiceCallback<T> callback;
    public final Context context;
    public String requestTag = "";

    public HttpCallback(Context context, final Class<T> dataClass,
                        final PayServiceCallback<T> callback) {
        this.dataClass = dataClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        try {
            if (response.errno == 0) {
                // Null data becomes the text "{}", so the parser receives an empty JSON object
                // rather than null.
                String responseStr = response.data == null ? "{}" : response.data.toString();
                LogUtil.d(TAG, "success [" + requestTag + "] : " + responseStr);
                // With a null callback, the response is only logged and then dropped.
                if (callback != null) {
                    T responseObj = JsonUtil.objectFromJson(responseStr, dataClass);
                    if (responseObj != null) {
                        callback.onSuccess(responseObj);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    // The server's errno and errmsg are passed through unchanged; for example,
                    // errno 101 reaches onFail as code 101.
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            // An exception thrown from callback.onSuccess also lands here, so the same callback
            // can receive onFail after onSuccess.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException error) {
        // The IOException message only goes to the log; the callback receives the generic -1
        // error.
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + error.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
