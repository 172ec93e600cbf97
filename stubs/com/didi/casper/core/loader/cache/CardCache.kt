// Stand-in for the card engine's template cache (com.didi.casper.core.loader.cache.CardCache): the
// templates are the files of <cache dir>/casper_cards, named by key; preload reads that folder.
package com.didi.casper.core.loader.cache

import com.didi.casper.core.base.util.CasperUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object CardCache {
    private val keys = ConcurrentHashMap.newKeySet<String>()

    fun preload() {
        File(CasperUtils.getContext().cacheDir, "casper_cards").list()?.let { keys.addAll(it) }
    }

    fun isCached(key: String): Boolean = key in keys
}
