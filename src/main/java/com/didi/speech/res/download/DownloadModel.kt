package com.didi.speech.res.download

/**
 * One speech resource of the download list: its type, where to fetch it and its file's MD5.
 */
data class DownloadModel(val resType: String?, val url: String?, val md5: String?)
