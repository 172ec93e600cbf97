// Stand-in for the card engine's preview downloader (com.didi.casper.core.business.CasperPreviewDownloader):
// builds a request with the factory and downloads its cards' uncached templates.
package com.didi.casper.core.business

import java.io.File
import kotlinx.coroutines.coroutineScope

object CasperPreviewDownloader {
    suspend fun download(factory: () -> CACasperPreviewRequestModel): List<File?> = coroutineScope {
        downloadUncachedCards(factory().cards)
    }
}
