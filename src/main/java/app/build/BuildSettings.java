/*
 * Holds fixed build constants: the release type, debugging off, and several string codes.
 */
package app.build;

public final class BuildSettings {
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String channelCode = "hh";
    public static final String sourceKey = "kf";
    public static final String protobufPackage = "com.didi.sdk.foundation.protobuf";
}
