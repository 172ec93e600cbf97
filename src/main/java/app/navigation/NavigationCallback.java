/*
 * Receives navigation progress as RouteState updates, error messages and a finish signal.
 */
package app.navigation;

public interface NavigationCallback {
    void onStateUpdate(RouteState state);
    void onError(String error);
    void onFinish();
}
