/*
 * Static logging front end that routes every call to one lazily created shared logger: untagged
 * methods reach log(String), which prefixes the thread name, and tagged ones reach logPair. When
 * getPrinter yields null, the message is dropped without error.
 */
package app.logging;

public final class Logger2 {
    public static logger.Logger printer;

    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }

    public static void log(String message) {
        logger.Logger p = getPrinter();
        if (p == null) return;
        // On a thread named main, log("start") prints "[main] start".
        p.println("[" + currentThreadName() + "] " + message);
    }

    public static void logPair(String key, String value) {
        logger.Logger p = getPrinter();
        if (p == null) return;
        // Tag and message are joined by one space, so ("net", "ok") becomes "net ok"; this path
        // calls log on the logger rather than println.
        p.log(key + " " + value);
    }

    // The tag-first forms that callers use: the tag stands before the message, as in logPair.
    public static void log(String tag, String message) {
        logPair(tag, message);
    }

    public static void info(String tag, String message) {
        logPair(tag, message);
    }

    public static void debug(String tag, String message) {
        logPair(tag, message);
    }

    public static void info(String message) {
        log(message);
    }

    public static void i(String message) {
        log(message);
    }

    public static void e(String message) {
        log(message);
    }

    public static void error(String message) {
        log(message);
    }

    // Lazily creates the shared "hawaii" logger on first use.
    public static synchronized logger.Logger getPrinter() {
        // If the factory returns null, the cache stays null and each later call retries the
        // lookup.
        if (printer != null) return printer;
        printer = com.didi.sdk.logging.LoggerFactory.getLogger("", "hawaii");
        return printer;
    }
}
