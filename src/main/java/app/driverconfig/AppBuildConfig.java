/*
 * Compile-time build constants: application id, build type, product and flavor codes, and a debug
 * flag fixed to false.
 */
package app.driverconfig;

public final class AppBuildConfig {

    public static final String applicationId = "com.example.driver";
    public static final String buildType = "release";
    public static final String productCode = "hh";
    public static final boolean isDebug = false;
    public static final String flavorCode = "kf";
}
