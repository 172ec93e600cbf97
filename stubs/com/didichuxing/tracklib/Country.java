// Stand-in for the track library's country (com.didichuxing.tracklib.Country): its code.
package com.didichuxing.tracklib;

public class Country {
    private final String code;

    public Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
