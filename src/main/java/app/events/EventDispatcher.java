/*
 * Process-wide forwarder of events to a single callback looked up through the service registry.
 * The shared instance comes from the holder class, and its constructor chooses the callback once.
 * dispatch passes each event to that callback, or drops the event when none was found.
 */
package app.events;

import java.util.Iterator;

import service.ServiceRegistry;

public class EventDispatcher {

    public EventCallback listener;

    public static EventDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public void dispatch(String type, String data) {
        if (listener != null) {
            listener.onEvent(type, data);
        }
    }

    public static final class InstanceHolder {

        /**
         * Holder initialization runs on the first getInstance call, so the registry lookup is
         * deferred until then.
         */
        public static EventDispatcher INSTANCE = new EventDispatcher();

        public static EventDispatcher getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public EventDispatcher() {
        // The last registered callback wins
        Iterator<EventCallback> iterator = ServiceRegistry.load(EventCallback.class).iterator();
        while (iterator.hasNext()) {
            this.listener = iterator.next();
        }
    }
}
