/*
 * Destination contract for log text: one write call per message string.
 */
package app.logging;

public interface LogSink {
    void write(String message);
}
