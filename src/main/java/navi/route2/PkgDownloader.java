package navi.route2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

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
            File zipFile = new File(zipDir, "pkg.zip");
            try {
                zipFile.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(zipFile)) {
                    out.write(zip);
                }
            } catch (Exception e) {
                callback.onDownloadFailed();
                return;
            }
            callback.onDownloadSuccess();
            try {
                unzip(zipFile, new File(unzipDir));
                callback.onDecompressSuccess(zipFile.getPath());
            } catch (Exception e) {
                callback.onDecompressFailed(e);
            }
        }, "PkgDownloader").start();
    }

    private static void unzip(File zipFile, File dir) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    public interface Callback {
        void onDownloadSuccess();

        void onDownloadFailed();

        void onDecompressSuccess(String zipPath);

        void onDecompressFailed(Exception e);
    }
}
