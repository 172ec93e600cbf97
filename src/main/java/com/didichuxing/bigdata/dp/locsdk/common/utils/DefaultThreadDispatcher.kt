/*
 * Lazily builds two shared dispatchers, Log and Ordinary, through the manager's registry, reusing
 * one already registered under that name, and sends any exception they report to the log helper.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import kotlin.concurrent.withLock

val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Holding the write lock means no other thread can register this name between the check and
    // the create.
    val dispatcher = DLocationThreadDispatcherManager.lock.writeLock().withLock {
        DLocationThreadDispatcherManager.getDispatcher("Log") as? DLocationThreadDispatcher
                ?: DLocationThreadDispatcherManager.createDispatcher("Log") as DLocationThreadDispatcher
    }
    dispatcher.setExceptionHandler { _, e ->
        LogHelper.instance.logException(e)
    }
    dispatcher
}
val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = DLocationThreadDispatcherManager.lock.writeLock().withLock {
        DLocationThreadDispatcherManager.getDispatcher("Ordinary") as? DLocationThreadDispatcher
                ?: DLocationThreadDispatcherManager.createDispatcher("Ordinary") as DLocationThreadDispatcher
    }
    dispatcher.setExceptionHandler { _, e ->
        LogHelper.instance.logException(e)
    }
    dispatcher
}
