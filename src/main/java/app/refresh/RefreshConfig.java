/*
 * Holds fixed release-build constants for the refresh module: debug off, build type, empty suffix,
 * schema version 1, version name and a footer package name.
 */
package app.refresh;

public final class RefreshConfig {

    /**
     * 是否为Debug模式
     */
    public static final boolean debug = false;

    /**
     * 构建类型
     */
    public static final String buildType = "release";

    /**
     * 后缀
     */
    public static final String suffix = "";

    /**
     * 版本号
     */
    public static final int schemaVersion = 1;

    /**
     * 版本
     */
    public static final String versionName = "1.0";

    public static final String footerPackage = "com.scwang.smart.refresh.footer.classics";
}
