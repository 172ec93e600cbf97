/*
 * Fixed release build settings: flags and identifiers that are all compile-time constants, so code
 * reading them gets the values inlined.
 */
package keyreport.config;

public final class ReleaseConfig {
    public static final boolean ENABLED = true;    public static final boolean DEBUG = false;    public static final String APPLICATION_ID = "com.didi.sdk.keyreport";    public static final String BUILD_TYPE = "release";    public static final boolean TEST_MODE = false;}
