/*
 * Keeps a process-wide registry of named thread dispatchers guarded by one read-write lock. Lookup
 * takes the read lock, while creation, get-or-create and shutdown take the write lock. That lock
 * is reentrant, and its holder may also take the read lock, so a lookup and a create can run as
 * one atomic step.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

/**
 * DLocationThreadDispatcherManager 管理 IThreadDispatcher
 */
object DLocationThreadDispatcherManager {

    /**
     * Public so the inline getOrCreate and outside callers can hold it across a lookup and a
     * create.
     */
    val lock = ReentrantReadWriteLock()

    private val dispatchers: MutableMap<String, IThreadDispatcher> = LinkedHashMap()

    /**
     * 创建一个 dispatcher 且不做校验
     */
    fun createDispatcher(name: String): IThreadDispatcher {
        return lock.writeLock().withLock {
            DLocationThreadDispatcher(name).apply {
                dispatchers[name] = this
            }
        }
    }

    /**
     * 从[dispatchers]中获取 dispatcher, 如果没有则尝试创建
     */
    inline fun <reified T : IThreadDispatcher> getOrCreate(name: String): T {
        return lock.writeLock().withLock {
            getDispatcher(name) as? T ?: createDispatcher(name) as T
        }
    }

    /**
     * 关闭所有 dispatcher
     */
    fun stopAll() {
        lock.writeLock().withLock {
            dispatchers.values.forEach { dispatcher ->
                dispatcher.stop()
            }
            dispatchers.clear()
        }

    }

    /**
     * 获取[name]对应的 dispatcher
     */
    fun getDispatcher(name: String): IThreadDispatcher? {
        return lock.read {
            dispatchers[name]
        }
    }

}
