/*
 * Adds a lazily created main-looper Handler and two helpers: runDsl posts the block to the
 * dispatcher, while dsl runs it at once and returns the dispatcher for chaining.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }

inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) {
    this.post(Runnable {
        block.invoke(this)
    })
}

inline fun IThreadDispatcher.dsl(crossinline block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    block.invoke(this)
    return this
}
