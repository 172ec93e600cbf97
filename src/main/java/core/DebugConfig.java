package core;

/**
 * The telemetry SDK's debug switches: logEnabled lets MasLog write to Logcat, verboseLogEnabled
 * adds verbose logging and forwards levels below info to the LogBridge printer.
 */
public final class DebugConfig {
    public static volatile boolean logEnabled = false;
    public static volatile boolean verboseLogEnabled = false;

    private DebugConfig() {
    }
}
