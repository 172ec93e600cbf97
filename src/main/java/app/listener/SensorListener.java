/*
 * Callback interface with a start hook and a stop hook for sensor listeners.
 */
package app.listener;

public interface SensorListener {
    void onStart();

    void onStop();
}
