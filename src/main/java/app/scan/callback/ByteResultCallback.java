/*
 * Callback for a byte-array payload on success, or a Throwable on failure.
 */
package app.scan.callback;

import androidx.annotation.NonNull;

public interface ByteResultCallback {

    void onResult(@NonNull Payload payload);

    void onError(Throwable e);

    class Payload {

        public byte[] data;
    }
}
