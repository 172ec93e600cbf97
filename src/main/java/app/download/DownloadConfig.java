/*
 * Compile-time constants for the download package; code that references them inlines these values,
 * so changing one needs those callers recompiled.
 */
package app.download;

public final class DownloadConfig {
    public static final String PACKAGE_NAME = "com.didichuxing.pkg.download";
    public static final String VERSION_NAME = "1.9.4";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
