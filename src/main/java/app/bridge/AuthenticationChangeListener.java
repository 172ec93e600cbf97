package app.bridge;

import com.didichuxing.swarm.toolkit.AuthenticationChangeEvent;

/**
 * Register through AuthSession.addAuthListener, and remove it with removeAuthListener.
 */
public interface AuthenticationChangeListener {
	/**
	 * Called when the authentication state changes.
	 * @param evt the authentication change event.
	 */
	void onAuthenticationChanged(AuthenticationChangeEvent evt);
}
