/*
 * Ends a file operation with a batch of files plus bytes, an exception, or cancellation.
 */
package app.scan.callback;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public interface FileCallback {

    void onSuccess(@NonNull FileBatch fileBatch);

    void onFailure(Exception e);

    void onCancel();

    class FileBatch {

        public List<File> files;
        public byte[] data;
    }
}
