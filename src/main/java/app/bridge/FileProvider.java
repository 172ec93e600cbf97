/*
 * Supplies one File, or an array of Files, on request.
 */
package app.bridge;

import java.io.File;

public interface FileProvider {
    File getFile();

    File[] listFiles();
}
