package dorvonix.app;

public final class BuildConfig {
    public static final boolean debug = false;
    public static final String versionName = "1.6.2";
    public static final String applicationId = "com.acmemobility.security.dorvonix";
    public static final String buildType = "release";
    public static final String flavor = "acme";
}
