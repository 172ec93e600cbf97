/*
 * Build constants for the library: debug off, its package name and the release build type.
 */
package app.location;

public final class FlpBuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.flp";
  public static final String BUILD_TYPE = "release";
}
