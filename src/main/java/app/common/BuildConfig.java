package app.common;

public final class BuildConfig {
  public static final boolean debuggable = false;
  public static final String buildType = "release";
  public static final String packageName = "com.didi.vdr";
}
