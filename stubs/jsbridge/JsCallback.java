// Stand-in for the hybrid web engine's JS callback (jsbridge.JsCallback): answers a page's call.
package jsbridge;

public interface JsCallback {
    void onCallback(Object... args);
}
