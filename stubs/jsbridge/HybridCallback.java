// Stand-in for the hybrid web engine's module callback (jsbridge.HybridCallback): what a @HybridMethod gets to
// answer the page with; the engine evaluates the page's callback function with the answer.
package jsbridge;

public interface HybridCallback extends JsCallback {
}
