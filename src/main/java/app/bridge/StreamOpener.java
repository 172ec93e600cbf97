/*
 * Opens an InputStream for a path string, reporting failure through IOException.
 */
package app.bridge;

import java.io.IOException;
import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(String path) throws IOException;
}
