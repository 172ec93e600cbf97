/*
 * Contract that TransferBridge looks up in the service registry and calls one-to-one for state
 * changes, start and stop, event and result tracking, and registering loggers, listeners and
 * result callbacks.
 */
package app.flags;

import java.util.Map;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface TransferCallback {
    void onStateChanged(int state);
    void start();
    void stop();
    void trackEvent(int eventId, Map<String, String> params);
    void setLogger(Logger2 logger);
    void addStateListener(StateListener listener);
    void removeStateListener(StateListener listener);
    void trackResult(int eventId, Map<String, String> params);
    void setResultCallback(ResultCallback callback);
    void removeResultCallback(ResultCallback callback);
}
