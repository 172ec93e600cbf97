/*
 * Sends one event under key V_INFO that carries the version name and app type from BuildConfig.
 */
package app.assistant;

import app.events.EventDispatcher;

public class VersionLogger {
    private static final String VERSION_INFO = "V_INFO";

    public static void logVersion() {
        // With the current BuildConfig this yields "v1:0.0.557 build_app_type:driver".
        String format = "v1" + ":" + BuildConfig.VERSION_NAME + " " + "build_app_type" + ":" + BuildConfig.APP_TYPE;
        EventDispatcher.getInstance().dispatch(VERSION_INFO, format);
    }
}
