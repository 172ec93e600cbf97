/*
 * Keeps a data package file under the app's storage root, checking it against an expected MD5 and
 * downloading it when it is absent or different. The constructor builds the
 * briefInfo/pkgDat/<name> path that ensurePkg then checks. The download callbacks only log each
 * outcome.
 */
package navi.route2;

import android.content.Context;

import com.didi.hawaii.log.HWLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.codec.digest.DigestUtils;

public class BriefVoicePkg {

    public final String tag = "BriefVoicePkgProc";

    public String downLoadUrl = "https://pkg.example/P1QOCO?suffix=.zip";

    public String nameJson = "brief_pkg.dat";

    public String datMd5 = "9ac33d190780d6fad98f9a2adaf4837a";

    public final String pkgDirName = "pkgDat";

    public String briefInfoDir;

    public String pkgDir;

    public boolean downLoading = false;

    public boolean download = false;

    public storage.FileHelper fileHelper;

    /**
     * Static, so each construction overwrites the path seen by every instance.
     */
    public static String filePath;

    public BriefVoicePkg(Context context) {
        // The URL, the file name and the expected hash are each replaced by a helper's result
        // before any path is built from them.
        downLoadUrl = com.didi.hawiinav.common.utils.thirtythreeiwwumcca_2.thirtythreebjpnmax(downLoadUrl);
        nameJson = com.didi.hawiinav.common.utils.thirtythreeiwwumcca_2.thirtythreegbkewe(nameJson);
        datMd5 = com.didi.hawiinav.common.utils.thirtythreeiwwumcca_2.thirtythreehyzhxl(datMd5);
         fileHelper = new storage.FileHelper();
        fileHelper.init(null, context.getApplicationContext());
        // briefInfoDir and pkgDir are later handed to the downloader as its two target
        // directories.
        briefInfoDir = fileHelper.getRootDir() + File.separator +
                "briefInfo";
        pkgDir = briefInfoDir + File.separator +
                pkgDirName;
        filePath = pkgDir + File.separator +
                nameJson;
    }

    public void ensurePkg() {
        File file = new File(filePath);
        if (file.exists()) {
            // Try-with-resources closes the stream whether or not the hash matches.
            try (FileInputStream in = new FileInputStream(file)) {
                String realMd5 = DigestUtils.md5Hex(in);
                if (realMd5.equals(datMd5)) {
                    HWLog.thirtythreecnbea(tag,"briefVoicePkg exist");
                    return;
                } else {
                    HWLog.thirtythreecnbea(tag,"downloadBriefVoicePkg md5 not equal start download");
                }
            } catch (IOException e) {
                // A read error gives up without downloading, unlike a missing or mismatched file.
                e.printStackTrace();
                return;
            }
        } else {
            HWLog.thirtythreecnbea(tag,filePath + "briefVoicePkg not exist");
        }

        PkgDownloader downLoadHelper = new PkgDownloader();
        PkgDownloader.Callback downLoadCallBack = new PkgDownloader.Callback() {
            @Override
            public void onDownloadSuccess() {
                HWLog.thirtythreecnbea(tag, "briefvocie downLoad success");
            }

            @Override
            public void onDownloadFailed() {
                HWLog.thirtythreecnbea(tag, "briefvocie downLoad failed");
            }

            @Override
            public void onDecompressSuccess(String zipPath) {
                HWLog.thirtythreecnbea(tag, "briefvocie onDecompressSuccess");
            }

            @Override
            public void onDecompressFailed(Exception e) {
                HWLog.thirtythreecnbea(tag, "briefvocie onDecompress failed" + e);
            }
        };
        // Starts the download with the URL and both directories from the constructor.
        downLoadHelper.download(downLoadUrl, briefInfoDir, pkgDir, downLoadCallBack);

    }
}
