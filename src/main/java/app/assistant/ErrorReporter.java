/*
 * Interface for reporting exceptions with a build number, keyed event messages, and pairs of
 * timing values.
 */
package app.assistant;

public interface ErrorReporter {

    void reportException(Exception e, int build);

    void reportEvent(String event_key, String msg);

    void reportTiming(long cost, long total);

}
