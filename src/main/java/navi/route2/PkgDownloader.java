/*
 * Runs fetch, save and unzip in that order on a new thread named PkgDownloader, so every callback
 * runs on that thread, not on the caller's. A fetch that throws or returns null, or a failed
 * write, ends with onDownloadFailed. Otherwise onDownloadSuccess comes first, followed by either
 * onDecompressSuccess or onDecompressFailed.
 */
package navi.route2;

import java.io.File;
import java.io.IOException;

import app.download.cache.FileUtils;
import kotlin.Pair;
import navi.route.NetHelper;

/**
 * Downloads a zip package on a thread of its own, keeps it in zipDir and unpacks it into unzipDir,
 * telling the callback of each step.
 */
public class PkgDownloader {

    public void download(final String url, final String zipDir, final String unzipDir, final Callback callback) {
        new Thread(() -> {
            byte[] zip;
            try {
                zip = NetHelper.fetchBytes(url);
            } catch (Exception e) {
                zip = null;
            }
            if (zip == null) {
                callback.onDownloadFailed();
                return;
            }
            // The file name is always pkg.zip inside zipDir.
            File zipFile = new File(zipDir, "pkg.zip");
            try {
                FileUtils.INSTANCE.writeBytes(zip, zipFile);
            } catch (Exception e) {
                callback.onDownloadFailed();
                return;
            }
            // Comes before unzipping starts, so onDecompressFailed can still follow a reported
            // download success.
            callback.onDownloadSuccess();
            try {
                Pair<Boolean, String> result = FileUtils.INSTANCE.unzip(zipFile, new File(unzipDir));
                if (result.getFirst()) {
                    // Passes the zip file's path, not unzipDir.
                    callback.onDecompressSuccess(zipFile.getPath());
                } else {
                    // A false result carries its message in the second value, which is turned into
                    // an IOException here.
                    callback.onDecompressFailed(new IOException(result.getSecond()));
                }
            } catch (Exception e) {
                callback.onDecompressFailed(e);
            }
        }, "PkgDownloader").start();
    }

    public interface Callback {
        void onDownloadSuccess();

        void onDownloadFailed();

        void onDecompressSuccess(String zipPath);

        void onDecompressFailed(Exception e);
    }
}
