/*
 * Fixed build constants for the library: its package name, release build type, debug off, and
 * version code and name.
 */
package download2;

public final class BuildInfo {
    public static final String LIBRARY_PACKAGE_NAME = "com.xiaoju.speech.download";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.1.9";
}
