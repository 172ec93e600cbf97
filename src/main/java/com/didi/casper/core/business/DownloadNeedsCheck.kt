package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.loader.cache.CardCache

object DownloadNeedsCheck {
    fun needsDownload(card: CACasperCardModel): Boolean {
        return card.needsDownloadFlag && card.key.orEmpty().let { CardCache.isCached(it).not() }
    }
}
