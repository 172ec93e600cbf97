// Stand-in for the RPC SDK's HTTP request (com.didichuxing.foundation.net.rpc.http, obfuscated name):
// a URL and headers, made with the nested builder; RpcServiceFactory's client sends it through okhttp.
package com.didichuxing.foundation.net.rpc.http;

import okhttp3.Request;

public class thirtythreequgmkbr_2 {
    final Request request;

    thirtythreequgmkbr_2(Request request) {
        this.request = request;
    }

    /** The builder. */
    public static class thirtythreeoasgb_2 {
        private final Request.Builder builder = new Request.Builder();

        /** A GET of the URL. */
        public thirtythreeoasgb_2 thirtythreerudcwpsnu(String url) {
            builder.url(url).get();
            return this;
        }

        /** Sets the URL. */
        public thirtythreeoasgb_2 thirtythreemsygvr(String url) {
            builder.url(url);
            return this;
        }

        /** Adds a header. */
        public thirtythreeoasgb_2 thirtythreekztzbgcye(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public thirtythreequgmkbr_2 build() {
            return new thirtythreequgmkbr_2(builder.build());
        }
    }
}
