/*
 * Supplies a device id string on request.
 */
package app.bridge;

public interface DeviceIdProvider {
    String getDeviceId();
}
