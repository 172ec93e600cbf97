/*
 * Compile-time constants for a release build: debug off, plus a fixed security package name.
 */
package app.config3;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String SECURITY_PACKAGE = "com.didichuxing.security.model.doorgod";
}
