// Stand-in for the speech SDK's download failure kinds (com.xiaoju.speech.download.DownloadError).
package com.xiaoju.speech.download;

public enum DownloadError {
    PARAMS_ERROR, HTTP_ERROR, NET_ERROR, MD5_ERROR
}
