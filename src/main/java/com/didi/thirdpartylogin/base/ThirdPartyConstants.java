/*
 * String keys that identify the one-key login services.
 */
package com.didi.thirdpartylogin.base;

/**
 * 第三方登录常量
 */
public class ThirdPartyConstants {
    // key的形式
    public static final String ONE_KEY_CL = "oneKeyCL";
    public static final String ONE_KEY_ALI = "oneKeyAli";
    public static final String ONE_KEY_MOB = "oneKeyMob";
}
