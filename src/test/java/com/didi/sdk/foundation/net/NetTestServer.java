package com.didi.sdk.foundation.net;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.sdk.foundation.net.core.SettingsNetInitCallBack;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Test helper: a local server that the app's net settings point at, and a wait for callbacks. */
public final class NetTestServer {

    public final MockWebServer server = new MockWebServer();

    /** Points the settings' base URL at the server and inits the net layer with the app's callback. */
    public NetTestServer start() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(SettingsNetInitCallBack.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(SettingsNetInitCallBack.KEY_BASE_URL, server.url("/api/").toString())
                .putString(SettingsNetInitCallBack.KEY_TOKEN, "tk").commit();
        NetRequestManager.getInstance().init(new SettingsNetInitCallBack(context));
        return this;
    }

    /** Shuts the server down and takes the net layer back to before init. */
    public void stop() throws Exception {
        server.shutdown();
        NetRequestManager.getInstance().requestClient = null;
        NetRequestManager.getInstance().initCallBack = null;
    }

    public NetTestServer enqueue(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        return this;
    }

    /** Runs the main looper until done is true (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
