package app.feedback.util;

/**
 * Both methods discard their argument, so calls through this class produce no output.
 */
public class LogUtil2 {

    public static void logInfo(String info) {
        // intentionally a no-op
    }

    public static void logWarning(String info) {
        // intentionally a no-op
    }
}
