/*
 * Release-build logging flags with debug and verbose both off, inlined into referencing code as
 * compile-time constants.
 */
package app.logging;

public final class AppConfig {
    public static final String LOG_PACKAGE = "com.didi.hawaii.log";
    public static final boolean DEBUG = false;
    public static final boolean VERBOSE = false;
    public static final String BUILD_TYPE = "release";
}
