/*
 * Collects the parameter names that ParamBuilder and ParameterHelper use as map keys, so both
 * write the same names. Fields of an interface are implicitly public, static and final, so the
 * explicit modifiers change nothing.
 */
package app.upgrade;

public interface ParamKeys {
    public static final String appName = "app_name";
    public static final String bizId = "biz_id";
    public static final String bizName = "biz_name";
    public static final String brand = "brand";
    public static final String channel = "channel";
    public static final String cityId = "city_id";
    public static final String cpu = "cpu";
    public static final String cpuAbi = "cpu_abi";
    public static final String imei = "imei";
    /**
     * Written by ParameterHelper.getParams as "1" or "0" on each call, not by ParamBuilder.
     */
    public static final String immediately = "immediately";
    public static final String lang = "lang";
    public static final String model = "model";
    public static final String networkType = "network_type";
    public static final String oid = "oid";
    public static final String osType = "os_type";
    public static final String osVersion = "os_version";
    public static final String pixels = "pixels";
    public static final String sdkVersion = "sdk_version";
    public static final String uid = "uid";
    public static final String version = "version";
    public static final String versionCode = "version_code";
    public static final String google = "google";
}
