package com.didichuxing.bigdata.dp.locsdk.common.utils

/**
 * A named worker that runs posted work in order, one piece at a time.
 */
interface IThreadDispatcher {
    fun post(runnable: Runnable)

    /**
     * Work already posted still runs; later posts are dropped.
     */
    fun stop()
}
