/*
 * Single-method contract that supplies an integer request type to its callers.
 */
package app.driverapi;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface RequestTypeProvider {
    int getRequestType();
}
