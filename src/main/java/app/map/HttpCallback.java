package app.map;

import java.io.IOException;

/**
 * The outcome of one request to the address server: the parsed answer, or the failure.
 */
public interface HttpCallback<T> {
    void onSuccess(T value);

    void onFailure(IOException e);
}
