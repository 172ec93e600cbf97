/*
 * Suspending scope extension whose single step is CardCache.preload().
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.loader.cache.CardCache
import kotlinx.coroutines.CoroutineScope

/**
 * 预加载 Casper 卡片缓存。
 */
internal suspend fun CoroutineScope.initCasperPreload() {
    CardCache.preload()
}
