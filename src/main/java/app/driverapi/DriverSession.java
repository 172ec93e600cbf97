/*
 * Contract for reading the current driver's session identity, meaning app and business type, city,
 * token, user, session, phone and device ids, plus invalidating the session and refreshing its
 * token.
 */
package app.driverapi;

import annotation.KeepAnnotation;

/**
 * 司机Session
 */
@KeepAnnotation
public interface DriverSession {
    /**
     * 获取App类型
     */
    int getAppType();

    /**
     * 获取业务类型:int类型
     */
    int getBizType();

    /**
     * 获取城市ID
     */
    String getCityId();

    /**
     * 获取token
     */
    String getToken();
    /**
     * 获取当前用户id。
     */
    String getUserId();

    String getSessionId();

    String getPhoneNumber();

    void invalidate();

    void refreshToken();

    String getDeviceId();
}
