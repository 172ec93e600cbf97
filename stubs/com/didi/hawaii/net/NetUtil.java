// Stand-in for the map SDK's HTTP helper (com.didi.hawaii.net.NetUtil): GET and POST through okhttp to the
// URL given; the response bytes, or null when the server answers with an error.
package com.didi.hawaii.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NetUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private NetUtil() {
    }

    public static NetResponse doGet(String url) throws IOException {
        return call(new Request.Builder().url(url).build());
    }

    public static NetResponse doPost(String url, byte[] payload) throws IOException {
        return call(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/octet-stream"), payload)).build());
    }

    private static NetResponse call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            NetResponse result = new NetResponse();
            result.bytResponse = response.body().bytes();
            return result;
        }
    }

    public static class NetResponse {
        public byte[] bytResponse;
    }
}
