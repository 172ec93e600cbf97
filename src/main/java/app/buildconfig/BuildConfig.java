package app.buildconfig;

public final class BuildConfig {

    /**
     * 是否为Debug模式
     */
    public static final boolean debug = false;

    /**
     * 构建类型
     */
    public static final String buildType = "release";

    /**
     * 库的包名
     */
    public static final String resourcesPackage = "com.kf.sdk.resources";


    public static final String kfTag = "kf";

    public static final String hhTag = "hh";



}
