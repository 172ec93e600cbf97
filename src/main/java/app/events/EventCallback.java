/*
 * Receiver contract for events with a string type and string payload, as EventDispatcher forwards
 * them.
 */
package app.events;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface EventCallback {
    void onEvent(String type, String data);
}
