package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * Runs posted work on one thread named [name]. A failure of one piece goes to the exception
 * handler (or is thrown on the worker when none is set); the dispatcher keeps running.
 */
class DLocationThreadDispatcher(val name: String) : IThreadDispatcher {

    @Volatile
    private var exceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, name) }

    fun setExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        exceptionHandler = handler
    }

    override fun post(runnable: Runnable) {
        try {
            executor.execute {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    exceptionHandler?.uncaughtException(Thread.currentThread(), e) ?: throw e
                }
            }
        } catch (e: RejectedExecutionException) {
            // stopped
        }
    }

    override fun stop() {
        executor.shutdown()
    }
}
