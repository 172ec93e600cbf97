/*
 * Receives the results of a download: a failure with its category, the finished file's path and
 * MD5, or progress as total size and bytes so far.
 */
package download2;

import com.xiaoju.speech.download.DownloadError;

public interface DownloadCallback{

    void onError(Exception e, DownloadError error);

    void onComplete(String path, String md5);

    void onProgress(long fileSize, long progress);

}
