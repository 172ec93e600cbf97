/*
 * Logging sink with two methods, each taking one string message.
 */
package app.flags;

public interface Logger2 {

    void log(String message);

    void logMessage(String message);

}
