/*
 * Deprecated read-only contract for login status, driver name and verification state.
 */
package app.driverapi;

import annotation.KeepAnnotation;

@Deprecated
@KeepAnnotation
public interface LegacyDriverState {
    boolean isLoggedIn();

    String getDriverName();

    boolean isVerified();

}
