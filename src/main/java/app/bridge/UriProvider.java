/*
 * Hands out Uri values through a UriCallback rather than a return value, either plainly or for an
 * int file kind.
 */
package app.bridge;

import android.net.Uri;

public interface UriProvider {
    void obtainUri(UriCallback cb);

    void loadUri(int fileKind, UriCallback cb);

    interface UriCallback {
        void onUriReady(Uri uri);
    }
}
