package callback;

/**
 * The end of an engine's start: ready, or the error code.
 */
public interface InitCallback {
    void onSuccess();

    void onFailed(int error);
}
