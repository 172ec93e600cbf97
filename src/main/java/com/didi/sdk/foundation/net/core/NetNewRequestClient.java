package com.didi.sdk.foundation.net.core;

import android.content.Context;

import netconfig.NetConfigProvider;
import netconfig.NetConfigRegistry;

import okhttp3.Request;

/**
 * The request client of the new-request config: to URLs that the registered provider's matcher
 * accepts it adds the app id and uid.
 */
public class NetNewRequestClient extends NetRequestClient {

    public NetNewRequestClient(Context context) {
        super(BASE_CLIENT.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            NetConfigProvider provider = NetConfigRegistry.get();
            if (provider != null && provider.getRequestConfig().isEnabled()
                    && provider.getUrlMatcher().matches(request.url())) {
                request = request.newBuilder().url(request.url().newBuilder()
                        .addQueryParameter("app_id", String.valueOf(provider.getIdProvider().getId()))
                        .addQueryParameter("uid", provider.getRequestConfig().getUid())
                        .build()).build();
            }
            return chain.proceed(request);
        }).build());
    }
}
