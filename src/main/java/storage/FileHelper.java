package storage;

import android.content.Context;

import java.io.File;

/**
 * The root folder of a module's files: the folder given, or the app's files folder.
 */
public class FileHelper {
    private File rootDir;

    public void init(String dir, Context context) {
        rootDir = dir != null ? new File(dir) : context.getFilesDir();
    }

    public String getRootDir() {
        return rootDir.getAbsolutePath();
    }
}
