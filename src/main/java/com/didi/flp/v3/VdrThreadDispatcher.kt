package com.didi.flp.v3

import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

/**
 * The one "VDR" worker that all engine calls go through, in order; made again after stopAll.
 */
fun vdrThreadDispatcher(): IThreadDispatcher = DLocationThreadDispatcherManager.getOrCreate<IThreadDispatcher>("VDR")
