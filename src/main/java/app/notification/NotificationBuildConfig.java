/*
 * Holds fixed release build constants for the notification package: build type, empty flavor,
 * version code 1, version name 1.0, and debugging off.
 */
package app.notification;

public final class NotificationBuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String PACKAGE_NAME = "com.didi.support.notification";
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG_ENABLED = false;
}
