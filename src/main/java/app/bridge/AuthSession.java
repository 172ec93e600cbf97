/*
 * Exposes an auth token and login state, and lets authentication change listeners register and
 * unregister.
 */
package app.bridge;

public interface AuthSession {
    String getToken();

    boolean isLoggedIn();

    void addAuthListener(AuthenticationChangeListener lstnr);
    void removeAuthListener(AuthenticationChangeListener lstnr);
}
