// Stand-in for the native request-signing library (com.didi.sdk.signkylib.SignKey). Its keys can't be had and
// none is made: there is no phone sign key (null).
package com.didi.sdk.signkylib;

public class SignKey {
    public String getPhoneSignKey() {
        return null;
    }
}
