package config;

/**
 * Remote switches and their params, with a listener told when they change.
 */
public interface ToggleProvider {
    boolean allow(String toggle);

    <T> T getParams(String toggle, String param, T defaultVal);

    void addStateListener(StateListener listener);

    void removeStateListener(StateListener listener);

    interface StateListener {
        void onStateChanged();
    }
}
