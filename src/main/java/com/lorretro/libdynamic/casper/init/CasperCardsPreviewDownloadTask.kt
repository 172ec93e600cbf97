/*
 * Suspending scope extension that starts the Casper preview download, handing over the request
 * factory object rather than an already built request.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CasperPreviewDownloader
import kotlinx.coroutines.CoroutineScope

/**
 * 通过 CasperPreviewDownloader 预下载 Casper 卡片。
 */
internal suspend fun CoroutineScope.initCasperCards() {
    CasperPreviewDownloader.download(CasperPreviewRequestModelFactory)
}
