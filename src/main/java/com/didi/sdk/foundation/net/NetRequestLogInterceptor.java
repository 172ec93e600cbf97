/*
 * The interceptor passes requests straight through until initialize sets a static flag shared by
 * all instances. From then on it logs a line before proceeding, and afterwards a line with the
 * status and the elapsed wall-clock milliseconds.
 */
package com.didi.sdk.foundation.net;

import java.io.IOException;

import netlog.NetLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its answer to NetLogger once initialize has run.
 */
public final class NetRequestLogInterceptor implements Interceptor {

    /**
     * Volatile, so a flag set on one thread is seen by okhttp's dispatcher threads.
     */
    private static volatile boolean initialized;

    public static void initialize() {
        initialized = true;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!initialized) {
            return chain.proceed(request);
        }
        NetLogger.d("--> " + request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        // If proceed throws, no response line is logged and the exception propagates to the
        // caller.
        Response response = chain.proceed(request);
        NetLogger.d("<-- " + response.code() + " " + request.url() + " ("
                + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
