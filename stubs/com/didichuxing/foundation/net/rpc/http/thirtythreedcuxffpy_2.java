// Stand-in for the RPC SDK's HTTP response (com.didichuxing.foundation.net.rpc.http, obfuscated name):
// status, headers and the body entity of an okhttp response.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public class thirtythreedcuxffpy_2 {
    private final Response response;

    thirtythreedcuxffpy_2(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** The body. */
    public Entity thirtythreeoasgb() {
        return new Entity();
    }

    /** A header's value, or null. */
    public String thirtythreeiwwumcca(String name) {
        return response.header(name);
    }

    /** The status line's code and reason, e.g. "404 Not Found". */
    public String thirtythreequgmkbr() {
        return response.code() + " " + response.message();
    }

    /** The response body. */
    public class Entity {
        /** The length the server gave, -1 when unknown. */
        public long getContentLength() throws IOException {
            return response.body() == null ? -1L : response.body().contentLength();
        }

        public InputStream getContent() throws IOException {
            if (response.body() == null) {
                throw new IOException("no body");
            }
            return response.body().byteStream();
        }
    }
}
