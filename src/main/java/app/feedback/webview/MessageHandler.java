/*
 * Callback that receives a message string along with its JSON parameters.
 */
package app.feedback.webview;

import org.json.JSONObject;

public interface MessageHandler {
    void onMessage(String msg, JSONObject params);
}
