package com.didi.thirdpartylogin.base;

/**
 * 第三方登录日志打印
 */
public interface ThirdPartyLoginLogListener {

    /**
     * 输出日志
     *
     * @param msg 日志内容
     */
    public void onLog(String msg);

}
