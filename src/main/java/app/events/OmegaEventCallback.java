package app.events;

import com.didichuxing.omega.sdk.Omega;

import java.util.Collections;

import service.ProvidedService;

/**
 * Records each dispatched event with the analytics SDK: the type is the event id, the data its
 * "data" attribute.
 */
@ProvidedService(EventCallback.class)
public class OmegaEventCallback implements EventCallback {
    @Override
    public void onEvent(String type, String data) {
        Omega.trackEvent(type, Collections.singletonMap("data", data));
    }
}
