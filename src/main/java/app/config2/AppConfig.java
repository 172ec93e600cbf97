/*
 * Fixed build metadata kept as compile-time constants, so other classes inline these values and
 * see changes only after recompiling.
 */
package app.config2;

public final class AppConfig {

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String APPLICATION_ID = "com.example.safety.god.frame";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.0.8.37";
    public static final String SDK_VERSION = "2.0.8.37";
    public static final boolean DEBUG = false;
    /**
     * Holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String LC_FE = "com.example.safety.god.frame";
}
