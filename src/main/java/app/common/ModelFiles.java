/*
 * Builds the paths to model files inside the app's private files directory and copies bundled
 * assets there. init must run before the path getters. Until it runs, baseDir has no files-dir
 * prefix, so getVdrSdkDir and each model path built on it are relative paths. init also creates
 * the VDRSDK directory that the model paths point into.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ModelFiles {

    /**
     * Copies each entry listed directly under assetDir into destPath under the same name,
     * overwriting existing files. The first exception ends the whole copy and is swallowed, so a
     * caller cannot tell a partial copy from a complete one.
     */
    public static void copyAssetDir(Context context, String assetDir, String destPath) {
        try {
            String[] files = context.getAssets().list(assetDir);
            // A missing or empty asset directory returns before destPath is created.
            if (files == null || files.length <= 0) {
                return;
            }
            File destDir = new File(destPath);
            destDir.mkdirs();
            // One 1 KB buffer is shared by every file, and each file is streamed through it chunk
            // by chunk.
            byte[] buffer = new byte[1024];
            for (String file : files) {
                if (!TextUtils.isEmpty(file)) {
                    File srcFile = new File(assetDir, file);
                    File destFile = new File(destPath, file);
                    // try-with-resources closes both streams after each file, even when reading or
                    // writing throws.
                    try (InputStream in = context.getAssets().open(srcFile.getPath());
                         FileOutputStream out = new FileOutputStream(destFile)) {
                        int len = -1;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static String baseDir = "";

    /**
     * The result always ends with a separator, so callers can append a file name directly.
     */
    public static String getVdrSdkDir() {
        return baseDir + "VDRSDK" + File.separator;
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    public static String getTcnDnnModelPath() {
        return getVdrSdkDir() + "tcn_dnn_v1.model";
    }

    public static String getTcnXgbModelPath() {
        return getVdrSdkDir() + "tcn_xgb_v1.model";
    }

    public static String getTrainModelPath() {
        return getVdrSdkDir() + "train_model4.model";
    }

    public static String getElevatedRoadModelPath() {
        return getVdrSdkDir() + "elevated_road_detection.model";
    }

    public static void ensureDir(String dir) {
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * getFilesDir can return null, and then baseDir keeps its previous value and no directory is
     * created.
     */
    public static void init(Context context) {
        File docDir = context.getFilesDir();
        if (docDir != null) {
            baseDir = docDir.getAbsolutePath() + File.separator;
            ensureDir(getVdrSdkDir());
        }
        new StringBuilder().append("base dir ").append(baseDir);
    }
}
