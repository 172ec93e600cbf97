package app.location;

/**
 * Receives the fused-location code's log lines (FlpGlobals.log).
 */
public interface FlpLogSink {
    void log(String msg);
}
