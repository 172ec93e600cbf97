package callback;

/**
 * A recognition engine's result of type T.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
