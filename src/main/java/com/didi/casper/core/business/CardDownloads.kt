package com.didi.casper.core.business

import com.didi.casper.core.business.model.CADownloadSource
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.loader.CardLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.downloadUncachedCards(cards: List<CACasperCardModel>): List<File?> {
    return cards.asSequence()
        .filter { card ->
            DownloadNeedsCheck.needsDownload(card)
        }
        .distinctBy { CardKeySelector.getCardKey(it) }
        .map { card ->
            async(Dispatchers.IO) {
                downloadCard(card)
            }
        }
        .toList()
        .awaitAll()
}

private suspend fun downloadCard(card: CACasperCardModel): File? {
    val key = card.key
    val paramsWithSource = LinkedHashMap<String, Any>().apply {
        putAll(card.params)
        put("download_source", CADownloadSource.PreLoad.value)
    }
    return CardLoader.download(key, paramsWithSource)
}
