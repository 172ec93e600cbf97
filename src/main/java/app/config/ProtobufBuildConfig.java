/*
 * Holds release build constants for the protobuf package, with debugging turned off.
 */
package app.config;

public final class ProtobufBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String PROTOBUF_PACKAGE = "com.didi.sdk.protobuf";
    public static final boolean DEBUG_ENABLED = false;
}
