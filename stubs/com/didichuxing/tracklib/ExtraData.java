// Stand-in for the track library's extra data (com.didichuxing.tracklib.ExtraData): an extra token.
package com.didichuxing.tracklib;

public class ExtraData {
    private final String token;

    public ExtraData(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
