package app.bridge;

/** Build constants of the toolkit. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.swarm.toolkit";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_NAME = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.0.21.2";
    public static final String GIT_COMMIT = "";
}
