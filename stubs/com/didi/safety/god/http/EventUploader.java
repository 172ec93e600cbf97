// Stand-in for the safety SDK's event uploader (com.didi.safety.god.http.EventUploader): each event goes to the
// log-upload stand-in (a JSON POST to <base URL>safety_event).
package com.didi.safety.god.http;

import com.didichuxing.dfbasesdk.logupload2.LogUploader;

import java.util.Map;

public final class EventUploader {
    private static final LogUploader UPLOADER = new LogUploader("safety_event");

    private EventUploader() {
    }

    public static void upload(Map<String, Object> event) {
        UPLOADER.upload(event);
    }
}
