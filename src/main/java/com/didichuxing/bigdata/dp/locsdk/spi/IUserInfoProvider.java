package com.didichuxing.bigdata.dp.locsdk.spi;

import annotation.KeepAnnotation;

/**
 * IUserInfoProvider
 *
 */
@KeepAnnotation
public interface IUserInfoProvider {

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    String getPhone();

    /**
     * 获取token
     *
     * @return token
     */
    String getToken();

    /**
     * 获取uid
     *
     * @return uid
     */
    String getUid();

    /**
     * 获取sessionid
     *
     * @return sessionId
     */
    String getSessionId();
}
