package com.kf.universal.base.http.config;

/**
 * 网络框架的接口定义和Host地址
 */
public class PayNetConfig {
    /**  常规基础Host地址 */
    public static final String commonBaseUrl = "https://common.payservice.example";

    /**  组合支付基础Host地址 */
    public static final String payBaseUrl = "https://pay.payservice.example";
    /**  组合支付基础用户相关操作路径 */
    public static final String didiPayPath = "/gulfstream/pay/v1/didipay/";
    /**  组合支付基础用户相关操作路径 */
    public static final String clientPath = "/gulfstream/pay/v1/client/";
    /** 乘客钱包支付路径 */
    public static final String passengerPayPath = "/web_wallet/passenger/pay";
}
