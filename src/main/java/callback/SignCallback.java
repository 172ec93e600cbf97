package callback;

/**
 * The end of an agreement sign attempt that did not sign: the code and message.
 */
public interface SignCallback {
    void onFailure(int code, String message);
}
