/*
 * Build constants for the quality collection library: debug off, release build type, version code
 * 1 and version name 1.0.
 */
package app.quality;

public final class QualityBuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.mas.sdk.quality.collect";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
