/*
 * Holds the outcome of a locating attempt: an error code, an optional sub code, message, detail,
 * provider, timing and extra text, with plain getters and setters. The constants pair numeric
 * codes with message texts for callers that fill errNo and errMsg.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class ErrInfo {
    /**
     * Each ERR_MESSAGE constant describes the code declared just above it, and their suffixes
     * differ: ERR_CODE_0 pairs with ERR_MESSAGE_1, ERR_CODE_1 with ERR_MESSAGE_2.
     */
    public final static int   ERR_CODE_0              = 0;
    /**
     * 成功
     */
    public final static String ERR_MESSAGE_1           = "成功。";

    public final static int ERR_CODE_1              = 1;
    /**
     * 后台无定位权限
     */
    public final static String ERR_MESSAGE_2          = "后台无定位权限，请授予应用定位相关权限。";

    public final static int ERR_CODE_2              = 2;
    /**
     * 无定位权限
     */
    public final static String ERR_MESSAGE_3          = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";

    /**
     * There is no code 3; code 4 pairs with ERR_MESSAGE_4, the one place where the suffixes
     * coincide.
     */
    public final static int ERR_CODE_4              = 4;
    /**
     * 定位开关已开启
     */
    public final static String ERR_MESSAGE_4          = "定位开关已开启。";

    /**
     * The 1xx codes are declared out of numeric order (101, 106, 103, ...), so pairing is by
     * position, not by number.
     */
    public final static int ERR_CODE_101            = 101;
    /**
     * 无定位权限，请开启定位开关和GPS。
     */
    public final static String ERR_MESSAGE_5           = "无定位权限，请开启定位开关和GPS。";


    public final static int ERR_CODE_106            = 106;
    /**
     * 无法获取用于定位的wifi热点或基站信息。
     */
    public final static String ERR_MESSAGE_6          = "无法获取用于定位的wifi热点或基站信息。";

    public final static int ERR_CODE_103            = 103;
    /**
     * 其他原因引起的定位失败。
     */
    public final static String ERR_MESSAGE_7          = "其他原因引起的定位失败。";

    public final static int ERR_CODE_104            = 104;
    /**
     * 网络连接错误，请检查网络。
     */
    public final static String ERR_MESSAGE_8          = "网络连接错误，请检查网络。";

    public final static int ERR_CODE_105            = 105;
    /**
     * 网络请求队列已满。
     */
    public final static String ERR_MESSAGE_9           = "网络请求队列已满。";

    public final static int ERR_CODE_107            = 107;
    /**
     * 网络请求常规错误。
     */
    public final static String ERR_MESSAGE_10           = "网络请求常规错误。";


    public final static int ERR_CODE_102            = 102;
    /**
     * 网络请求返回结果异常。
     */
    public final static String ERR_MESSAGE_11         = "网络请求返回结果异常。";

    public final static int ERR_CODE_108           = 108;
    /**
     * 服务器没有返回位置信息。
     */
    public final static String ERR_MESSAGE_12         = "服务器没有返回位置信息。";

    /**
     * 其他原因引起的定位失败。
     */
    public final static String ERR_MESSAGE_13              = "其他原因引起的定位失败。";

    /**
     * The ERR_MESSAGE_13 just above has no code of its own; codes 201 and 202 carry identical
     * message text.
     */
    public final static int ERR_CODE_201            = 201;
    /**
     * 网络请求出现异常。
     */
    public final static String ERR_MESSAGE_14           = "网络请求出现异常。";

    public final static int ERR_CODE_202            = 202;
    /**
     * 网络请求出现异常。
     */
    public final static String ERR_MESSAGE_15           = "网络请求出现异常。";

    public final static int ERR_CODE_301            = 301;
    /**
     * 用户已授予应用定位相关权限。
     */
    public final static String ERR_MESSAGE_16         = "用户已授予应用定位相关权限。";

    public final static int ERR_CODE_302            = 302;
    /**
     * 后台已有定位权限。
     */
    public final static String ERR_MESSAGE_17         = "后台已有定位权限。";

    public final static int ERR_CODE_303            = 303;
    /**
     * 无定位权限，请授予应用定位相关权限。
     */
    public final static String ERR_MESSAGE_18         = "无定位权限，请授予应用定位相关权限。";

    /**
     * Code 304 has no message, and no ERR_MESSAGE_19 exists; 305 pairs with ERR_MESSAGE_20.
     */
    public final static int ERR_CODE_304            = 304;

    public final static int ERR_CODE_305            = 305;
    /**
     * 业务模块没有被授权
     */
    public final static String ERR_MESSAGE_20         = "业务模块没有被授权。";

    public final static int ERR_CODE_306            = 306;
    /**
     * 应用没有被授权
     */
    public final static String ERR_MESSAGE_21         = "应用没有被授权。";

    public final static int ERR_CODE_1000           = 1000;
    /**
     * 其他原因引起的定位失败。
     */
    public final static String ERR_MESSAGE_22        = "其他原因引起的定位失败。";

    /**
     * Provider names for setProvider.
     */
    public final static String PROVIDER_DIDI = "didi";
    public final static String PROVIDER_TENCENT = "tencent";

    /**
     * The default 0 equals ERR_CODE_0, so a default-constructed object reads as success.
     */
    public int               errNo           = 0;
    public String            errMsg          = null;
    /**
     * Set through setSubErrNo, whose parameter is named bizErrNo.
     */
    public int               subErrNo        = 0;
    public String            detail          = null;
    /**
     * Stored exactly as given; no unit is fixed here.
     */
    public long              elapsedTime     = 0;
    /**
     * No initializer, so it starts at Java's default 0.
     */
    public long              timestamp;
    public String            provider        = null;
    public String            extraInfo;

    public ErrInfo() {

    }

    /**
     * errMsg stays null until setErrMsg is called, and toString then prints null.
     */
    public ErrInfo(final int errCode) {
        this.errNo = errCode;
        this.errMsg = null;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setErrNo(final int errNo) {
        this.errNo = errNo;
    }

    public void setProvider(final String provider) {
        this.provider = provider;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getProvider() {
        return provider;
    }

    public int getSubErrNo() {
        return subErrNo;
    }

    public void setSubErrNo(int bizErrNo) {
        this.subErrNo = bizErrNo;
    }

    public int getErrNo() {
        return errNo;
    }

    public void setErrMsg(final String errMsg) {
        this.errMsg = errMsg;
    }

    public void setElapsedTime(final long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        // Prints only errNo and errMsg, for example {errNo=101, errMsg=null}; the sub code,
        // detail, provider and times are omitted.
        return "{errNo=" + errNo + ", errMsg=" + errMsg + "}";
    }

}
