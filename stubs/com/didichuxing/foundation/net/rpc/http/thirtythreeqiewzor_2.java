// Stand-in for the RPC SDK's HTTP client (com.didichuxing.foundation.net.rpc.http, obfuscated name):
// makes okhttp calls of requests.
package com.didichuxing.foundation.net.rpc.http;

import okhttp3.OkHttpClient;

public class thirtythreeqiewzor_2 {
    private final OkHttpClient client;

    public thirtythreeqiewzor_2(OkHttpClient client) {
        this.client = client;
    }

    /** A call of the request. */
    public thirtythreehcvyvtpwd_2 seltator(thirtythreequgmkbr_2 request) {
        return new thirtythreehcvyvtpwd_2(client.newCall(request.request), request);
    }
}
