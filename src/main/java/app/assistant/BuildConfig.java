package app.assistant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_VERSION = "1.0";
  public static final String APPLICATION_ID = "com.didi.map.sdk.assistant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.557";
  public static final String POI_API_URL = "https://poi.example";
  public static final String POI_BASE_URL = "https://poi.example";
  public static final String APP_TYPE = "driver";
}
