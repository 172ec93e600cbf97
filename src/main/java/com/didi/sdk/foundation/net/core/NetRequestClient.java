/*
 * Each client is built from one shared base client that carries the background guard, the request
 * logger and a call event listener; a subclass passes in a client derived from it. send builds the
 * request and enqueues it in one step. The callback rides on the request as a typed tag, so
 * sendMessage can replay the call.
 */
package com.didi.sdk.foundation.net.core;

import android.content.Context;

import com.didi.sdk.foundation.net.NetRequestLogInterceptor;
import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor;

import java.util.Map;

import app.dalnevia.CallContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends requests through okhttp: GET puts the params in the query, POST in a form body. The
 * returned tag is the okhttp Call.
 */
public class NetRequestClient {

    /**
     * Interceptors run in the order they were added, so a request that the background check
     * refuses is never logged.
     */
    static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .addInterceptor(BackgroundNetInterceptor.INSTANCE)
            .addInterceptor(new NetRequestLogInterceptor())
            .eventListenerFactory(CallContext.FACTORY)
            .build();

    private final OkHttpClient client;

    public NetRequestClient(Context context) {
        this(BASE_CLIENT);
    }

    NetRequestClient(OkHttpClient client) {
        this.client = client;
    }

    public Object send(NetRequestType type, String url, Map<String, String> headers,
                       Map<String, Object> params, Callback callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed or non-http URL, such as an
        // empty base URL, before anything is enqueued.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values go through String.valueOf, so a number 2 becomes "2" and a null value becomes
            // the text "null".
            String value = String.valueOf(e.getValue());
            if (type == NetRequestType.POST) {
                form.add(e.getKey(), value);
            } else {
                // GET params are appended to any query already in the URL: ".../a?x=1" with {y:2}
                // gives "?x=1&y=2".
                urlBuilder.addQueryParameter(e.getKey(), value);
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build())
                .tag(Callback.class, callback);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            // header replaces any earlier value with the same name.
            request.header(h.getKey(), h.getValue());
        }
        if (type == NetRequestType.POST) {
            request.post(form.build());
        }
        Call call = client.newCall(request.build());
        call.enqueue(callback);
        return call;
    }

    /**
     * Sends the request of an earlier tag again, to the same callback.
     */
    public void sendMessage(Object requestTag) {
        if (requestTag instanceof Call) {
            Call call = (Call) requestTag;
            // An okhttp Call can be enqueued only once, so a clone with the same request and tags
            // is enqueued to the stored callback; a tag that is not a Call does nothing.
            call.clone().enqueue(call.request().tag(Callback.class));
        }
    }
}
