/*
 * Empty marker interface carrying the keep annotation; it declares no methods.
 */
package app.driverapi;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface DriverApiMarker {
}
