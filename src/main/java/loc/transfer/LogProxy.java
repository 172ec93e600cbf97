/*
 * Sends log text to one static Logger2: logInfo goes to logMessage and log goes to log. Messages
 * are dropped while no logger is set.
 */
package loc.transfer;

import app.flags.Logger2;

public class LogProxy {
    public static Logger2 logger;

    public static void logInfo(String content) {
        if (logger != null) {
            logger.logMessage(content);
        }
    }

    public static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
