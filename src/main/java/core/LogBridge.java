package core;

/**
 * Where the telemetry SDK's logs go besides Logcat: the host app sets a printer, or none.
 */
public final class LogBridge {
    public static volatile Printer printer;

    private LogBridge() {
    }

    public interface Printer {
        /** Levels follow android.util.Log: 2 verbose to 6 error. */
        void printLog(int level, String msg, Throwable tr);
    }
}
