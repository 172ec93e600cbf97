/*
 * Declares level-gated logging, where each of verbose, debug, info, warn and error has an enabled
 * check and takes messages tagged by a component string, optionally with a Throwable.
 */
package app.bridge;

/**
 * Logging interface.
 */
public interface Logger {

    /**
     * @return whether verbose logging is enabled.
     */
    boolean isVerboseEnabled();
    void verbose(String component,String msg);
    void verbose(String component,String msg, Throwable tr);

    /**
     * @return whether debug logging is enabled.
     */
    boolean isDebugEnabled();

    void debug(String component, String msg);

    /**
     * The Throwable variant of debug is named logDebug rather than debug, so callers passing an
     * exception must use this name.
     */
    void logDebug(String component, String msg, Throwable tr);

    boolean isInfoEnabled();
    void info(String component, String msg);
    void info(String component, String msg, Throwable tr);
    boolean isWarnEnabled();
    void warn(String component, String msg);
    void warn(String component, String msg, Throwable tr);
    boolean isErrorEnabled();
    void error(String component, String msg);
    void error(String component, String msg, Throwable tr);

}
