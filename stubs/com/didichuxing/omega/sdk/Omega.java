// Stand-in for the analytics SDK's entry point (com.didichuxing.omega.sdk.Omega): records each tracked
// event with its attributes (the latest 500, read back with getEvents) and logs it.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Omega {
    private static final String TAG = "Omega";
    private static final int KEPT = 500;
    private static final LinkedList<Event> events = new LinkedList<>();
    private static final Random random = new Random();

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(String eventId) {
        trackEvent(new Event(eventId));
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        if (attrs != null) {
            event.putAllAttrs(attrs);
        }
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        synchronized (events) {
            events.add(event);
            if (events.size() > KEPT) {
                events.removeFirst();
            }
        }
        Log.i(TAG, event.toString());
    }

    /** Tracks the event with the given probability (0..1). */
    public static void trackEventSampled(Event event, float sampling) {
        if (random.nextFloat() < sampling) {
            trackEvent(event);
        }
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void clearEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
