/*
 * Receives a timestamped byte array and returns a boolean result.
 */
package app.navigation;

public interface PushDataCallback {
    boolean onPushData(long timestamp, byte[] data);
}
